/*
 * Binds the main_item_layout layout, whose root is a MaterialCardView holding an image view and
 * two text views. inflate builds the tree and delegates to bind. bind resolves the children by id
 * in the order img, mainText, mainText1 and throws on the first one absent. The object keeps final
 * references to the views and nothing else.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mathssolutions.R;
import com.google.android.material.card.MaterialCardView;

public final class MainItemLayoutBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot returns the card itself with its card-specific methods
   * available without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView mainText;

  @NonNull
  public final AppCompatTextView mainText1;

  private MainItemLayoutBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatImageView img,
      @NonNull AppCompatTextView mainText, @NonNull AppCompatTextView mainText1) {
    this.rootView = rootView;
    this.img = img;
    this.mainText = mainText;
    this.mainText1 = mainText1;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. If img and mainText are found but mainText1 is not,
    // the break leaves id holding mainText1, and that name is reported.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.mainText;
      AppCompatTextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.mainText1;
      AppCompatTextView mainText1 = ViewBindings.findChildViewById(rootView, id);
      if (mainText1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the passed view is not a MaterialCardView,
      // even if all three children were found.
      return new MainItemLayoutBinding((MaterialCardView) rootView, img, mainText, mainText1);
    }
    // Converts the failed numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
