/*
 * Binds the language_item_layout row: an ImageFilterView, a text view and a radio button under a
 * ConstraintLayout root. inflate produces the tree from the layout and delegates to bind. bind
 * resolves the three children in a fixed order, and the first one that is absent ends the call
 * with a NullPointerException naming its id. Instances come only from these static methods, since
 * the constructor is private.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mathssolutions.R;

public final class LanguageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView lanImage;

  @NonNull
  public final AppCompatTextView langName;

  @NonNull
  public final AppCompatRadioButton radioButton;

  private LanguageItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView lanImage, @NonNull AppCompatTextView langName,
      @NonNull AppCompatRadioButton radioButton) {
    this.rootView = rootView;
    this.lanImage = lanImage;
    this.langName = langName;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; attachment, if asked for, is done next by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.language_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that child's id. If lanImage is present
    // but langName is not, the message gives langName's resource name.
    missingId: {
      id = R.id.lanImage;
      ImageFilterView lanImage = ViewBindings.findChildViewById(rootView, id);
      if (lanImage == null) {
        break missingId;
      }

      id = R.id.langName;
      AppCompatTextView langName = ViewBindings.findChildViewById(rootView, id);
      if (langName == null) {
        break missingId;
      }

      id = R.id.radioButton;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LanguageItemLayoutBinding((ConstraintLayout) rootView, lanImage, langName,
          radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
