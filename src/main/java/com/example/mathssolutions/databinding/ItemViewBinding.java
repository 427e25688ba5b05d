/*
 * Gives typed access to the two views of the item_view layout: a text view and an image view
 * inside a ConstraintLayout root. inflate creates that tree and always finishes through bind. bind
 * resolves both children by id and throws if either is absent. The fields are final and public,
 * and the root is reached through getRoot.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mathssolutions.R;

public final class ItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemText;

  @NonNull
  public final AppCompatImageView pagerImg;

  private ItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemText, @NonNull AppCompatImageView pagerImg) {
    this.rootView = rootView;
    this.itemText = itemText;
    this.pagerImg = pagerImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent, which the caller places in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached even when attachment is asked for, so that addView below does the
    // attaching explicitly; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewBinding bind(@NonNull View rootView) {
    int id;
    // itemText is searched first, so if both children are absent the message names itemText.
    missingId: {
      id = R.id.itemText;
      AppCompatTextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.pagerImg;
      AppCompatImageView pagerImg = ViewBindings.findChildViewById(rootView, id);
      if (pagerImg == null) {
        break missingId;
      }

      // Only reached once both lookups succeeded; the root cast throws ClassCastException for a
      // non-ConstraintLayout view.
      return new ItemViewBinding((ConstraintLayout) rootView, itemText, pagerImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
