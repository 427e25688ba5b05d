/*
 * Binds the main_category_item layout: a text view and an image view under a ConstraintLayout
 * root. inflate creates the tree and always hands it to bind. bind looks the two children up by
 * id, TextM first and then imgM. A child that is absent aborts with NullPointerException, and a
 * root of another type aborts with ClassCastException.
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

public final class MainCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView TextM;

  @NonNull
  public final AppCompatImageView imgM;

  private MainCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView TextM, @NonNull AppCompatImageView imgM) {
    this.rootView = rootView;
    this.TextM = TextM;
    this.imgM = imgM;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree; the caller adds getRoot() to a container when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // If TextM is absent, imgM is never looked up and the message names TextM.
    missingId: {
      id = R.id.TextM;
      AppCompatTextView TextM = ViewBindings.findChildViewById(rootView, id);
      if (TextM == null) {
        break missingId;
      }

      id = R.id.imgM;
      AppCompatImageView imgM = ViewBindings.findChildViewById(rootView, id);
      if (imgM == null) {
        break missingId;
      }

      // Reached only after both lookups returned views, so no null ever reaches the constructor.
      return new MainCategoryItemBinding((ConstraintLayout) rootView, TextM, imgM);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
