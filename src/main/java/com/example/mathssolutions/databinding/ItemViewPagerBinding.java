/*
 * Binds the item_view_pager layout: a ConstraintLayout root, also exposed as mainItem, with two
 * image views, a text view and a plain View below it. inflate builds the tree and delegates to
 * bind. bind checks four children in order and stops at the first that is absent. mainItem and
 * getRoot() refer to the same object, so changes through either affect one view.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mathssolutions.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id; bind assigns the root itself here.
   */
  @NonNull
  public final ConstraintLayout mainItem;

  @NonNull
  public final ImageView textPagerArabic;

  @NonNull
  public final MaterialTextView textPagerEnglish;

  @NonNull
  public final View textPagerLine;

  /**
   * Looked up last, so it is reported as missing only when the three earlier lookups succeeded.
   */
  @NonNull
  public final ImageView viewPagerImages;

  private ItemViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainItem, @NonNull ImageView textPagerArabic,
      @NonNull MaterialTextView textPagerEnglish, @NonNull View textPagerLine,
      @NonNull ImageView viewPagerImages) {
    this.rootView = rootView;
    this.mainItem = mainItem;
    this.textPagerArabic = textPagerArabic;
    this.textPagerEnglish = textPagerEnglish;
    this.textPagerLine = textPagerLine;
    this.viewPagerImages = viewPagerImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even when every child exists.
      ConstraintLayout mainItem = (ConstraintLayout) rootView;

      id = R.id.textPagerArabic;
      ImageView textPagerArabic = ViewBindings.findChildViewById(rootView, id);
      if (textPagerArabic == null) {
        break missingId;
      }

      id = R.id.textPagerEnglish;
      MaterialTextView textPagerEnglish = ViewBindings.findChildViewById(rootView, id);
      if (textPagerEnglish == null) {
        break missingId;
      }

      id = R.id.textPagerLine;
      // Typed as plain View, so any widget class with this id satisfies the lookup.
      View textPagerLine = ViewBindings.findChildViewById(rootView, id);
      if (textPagerLine == null) {
        break missingId;
      }

      id = R.id.viewPagerImages;
      ImageView viewPagerImages = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImages == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mainItem.
      return new ItemViewPagerBinding((ConstraintLayout) rootView, mainItem, textPagerArabic,
          textPagerEnglish, textPagerLine, viewPagerImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
