/*
 * Gives typed access to the views of the fragment_splash layout, including a CheckBox, a
 * MaterialButton, a Guideline and two LottieAnimationView instances. The two inflate overloads
 * inflate the layout and pass its root to bind, and bind can also be called directly on an
 * existing view. bind checks ten child ids in order, stops at the first one it cannot find, and
 * builds the object only when all ten are present. The root must be a ConstraintLayout, and the
 * fields are final references set once by the private constructor.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.mathssolutions.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final CheckBox checkBoxSplash;

  @NonNull
  public final MaterialButton getStartBtn;

  @NonNull
  public final Guideline guideline;

  /**
   * Bound as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LottieAnimationView lotti;

  /**
   * Bound as a LottieAnimationView, not a TextView, so text methods are not available on it.
   */
  @NonNull
  public final LottieAnimationView tvLoading;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView txt;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView2,
      @NonNull CheckBox checkBoxSplash, @NonNull MaterialButton getStartBtn,
      @NonNull Guideline guideline, @NonNull View line, @NonNull LottieAnimationView lotti,
      @NonNull LottieAnimationView tvLoading, @NonNull TextView tvPrivacyPolicy,
      @NonNull AppCompatTextView txt) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatTextView2 = appCompatTextView2;
    this.checkBoxSplash = checkBoxSplash;
    this.getStartBtn = getStartBtn;
    this.guideline = guideline;
    this.line = line;
    this.lotti = lotti;
    this.tvLoading = tvLoading;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is returned on its own without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the return value is the layout root rather than the parent.
    // Attaching is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      // The local variable's declared type sets the cast applied to the looked-up view, so a view
      // of another class with this id throws a ClassCastException instead of yielding null.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.checkBoxSplash;
      CheckBox checkBoxSplash = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSplash == null) {
        break missingId;
      }

      id = R.id.getStartBtn;
      MaterialButton getStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (getStartBtn == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lotti;
      LottieAnimationView lotti = ViewBindings.findChildViewById(rootView, id);
      if (lotti == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      // Looked up under the same typed rule as lotti, so the layout must define tv_loading as a
      // LottieAnimationView or a subclass of it.
      LottieAnimationView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_PrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txt;
      AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The root itself is cast here, so a root of any class other than ConstraintLayout fails
      // with a ClassCastException even when every child was found.
      return new FragmentSplashBinding((ConstraintLayout) rootView, appCompatImageView,
          appCompatTextView2, checkBoxSplash, getStartBtn, guideline, line, lotti, tvLoading,
          tvPrivacyPolicy, txt);
    }
    // id is left at the first missing lookup. For example, a layout without tv_PrivacyPolicy
    // passes eight checks and then reports "id/tv_PrivacyPolicy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
