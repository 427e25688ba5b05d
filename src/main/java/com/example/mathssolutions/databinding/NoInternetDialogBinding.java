/*
 * Binds the no_internet_dialog layout: a FrameLayout root holding a cancel image, two AppCompat
 * text views, a ConstraintLayout named linear, and the wifi and mobileData text views. The inflate
 * methods build the view tree and hand it to bind. bind finds the six children in a fixed order
 * and fails on the first absent one, so a returned binding has all six set.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mathssolutions.R;

public final class NoInternetDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final AppCompatTextView editTxt;

  @NonNull
  public final ConstraintLayout linear;

  @NonNull
  public final TextView mobileData;

  @NonNull
  public final AppCompatTextView txt;

  @NonNull
  public final TextView wifi;

  private NoInternetDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView cancel, @NonNull AppCompatTextView editTxt,
      @NonNull ConstraintLayout linear, @NonNull TextView mobileData,
      @NonNull AppCompatTextView txt, @NonNull TextView wifi) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.editTxt = editTxt;
    this.linear = linear;
    this.mobileData = mobileData;
    this.txt = txt;
    this.wifi = wifi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than by the inflater, so the same bind call runs on
    // the detached root in both cases.
    View root = inflater.inflate(R.layout.no_internet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the constructor and leaves id set to the view that
    // was not found.
    missingId: {
      id = R.id.cancel;
      AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.editTxt;
      AppCompatTextView editTxt = ViewBindings.findChildViewById(rootView, id);
      if (editTxt == null) {
        break missingId;
      }

      id = R.id.linear;
      ConstraintLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.mobileData;
      TextView mobileData = ViewBindings.findChildViewById(rootView, id);
      if (mobileData == null) {
        break missingId;
      }

      id = R.id.txt;
      AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.wifi;
      TextView wifi = ViewBindings.findChildViewById(rootView, id);
      if (wifi == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. Any other root type throws
      // ClassCastException here, after all children were found.
      return new NoInternetDialogBinding((FrameLayout) rootView, cancel, editTxt, linear,
          mobileData, txt, wifi);
    }
    // For example, a layout without wifi breaks out with id equal to R.id.wifi, and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
