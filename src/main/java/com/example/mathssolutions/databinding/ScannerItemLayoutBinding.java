/*
 * Holds the scanner_item_layout view tree with direct references to its five required child views,
 * so callers read fields instead of repeating id lookups. Instances come only from the static
 * factories. Both inflate overloads inflate the layout and pass its root to bind, and bind can
 * also wrap a root inflated elsewhere. bind resolves the children in a fixed order and either
 * returns a fully populated object or throws, so no field of a returned binding is null.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mathssolutions.R;

public final class ScannerItemLayoutBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which keeps its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatTextView buttonTxt;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView equation;

  @NonNull
  public final LinearLayoutCompat scanBtn;

  private ScannerItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatTextView buttonTxt,
      @NonNull AppCompatTextView description, @NonNull AppCompatTextView equation,
      @NonNull LinearLayoutCompat scanBtn) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.buttonTxt = buttonTxt;
    this.description = description;
    this.equation = equation;
    this.scanBtn = scanBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given. The parent then only supplies layout
    // params, and the inflater returns the layout's own root, which bind needs, instead of the
    // parent.
    View root = inflater.inflate(R.layout.scanner_item_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still naming that view, so the first
    // missing view ends the search and later ones are not looked up.
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.buttonTxt;
      AppCompatTextView buttonTxt = ViewBindings.findChildViewById(rootView, id);
      if (buttonTxt == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.equation;
      AppCompatTextView equation = ViewBindings.findChildViewById(rootView, id);
      if (equation == null) {
        break missingId;
      }

      id = R.id.scanBtn;
      LinearLayoutCompat scanBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      return new ScannerItemLayoutBinding((ConstraintLayout) rootView, appCompatImageView2,
          buttonTxt, description, equation, scanBtn);
    }
    // Example: if equation is absent, the break leaves id equal to R.id.equation, and the message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
