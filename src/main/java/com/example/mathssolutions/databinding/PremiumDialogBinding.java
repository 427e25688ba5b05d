/*
 * Binds the premium_dialog layout: a FrameLayout root with buyPremium and watchAd buttons, a
 * cancel image, an editTxt text view and txt, an AppCompatImageView. Both inflate methods lead
 * into bind, which finds the five children in declaration order. It stops at the first missing one
 * with a NullPointerException naming it, so no binding is built with a missing view.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mathssolutions.R;

public final class PremiumDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton buyPremium;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final AppCompatTextView editTxt;

  /**
   * Held as an AppCompatImageView, so callers set an image on it, not text.
   */
  @NonNull
  public final AppCompatImageView txt;

  @NonNull
  public final AppCompatButton watchAd;

  private PremiumDialogBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton buyPremium,
      @NonNull AppCompatImageView cancel, @NonNull AppCompatTextView editTxt,
      @NonNull AppCompatImageView txt, @NonNull AppCompatButton watchAd) {
    this.rootView = rootView;
    this.buyPremium = buyPremium;
    this.cancel = cancel;
    this.editTxt = editTxt;
    this.txt = txt;
    this.watchAd = watchAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes get no layout params
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is used only for layout params. If attachToParent is
    // true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.premium_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it holds exactly the id that returned
    // null.
    missingId: {
      id = R.id.buyPremium;
      AppCompatButton buyPremium = ViewBindings.findChildViewById(rootView, id);
      if (buyPremium == null) {
        break missingId;
      }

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

      id = R.id.txt;
      AppCompatImageView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.watchAd;
      AppCompatButton watchAd = ViewBindings.findChildViewById(rootView, id);
      if (watchAd == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a FrameLayout.
      return new PremiumDialogBinding((FrameLayout) rootView, buyPremium, cancel, editTxt, txt,
          watchAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
