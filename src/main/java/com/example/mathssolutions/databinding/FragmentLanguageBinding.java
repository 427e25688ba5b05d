/*
 * Turns the fragment_language layout into typed fields so callers reach its views without repeated
 * lookups. Either inflate overload creates the view tree and passes it to bind. bind resolves
 * eleven required children by id in a fixed order, wraps frame in an IncludeSmallNativeAdBinding,
 * and fails on the first child that is absent. Only bind constructs instances, because the
 * constructor is private, and getRoot returns the ConstraintLayout at the top of the tree.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mathssolutions.R;

public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  /**
   * Holds a nested binding rather than a view, so the included layout's children are reached
   * through frame's own fields.
   */
  @NonNull
  public final IncludeSmallNativeAdBinding frame;

  @NonNull
  public final RecyclerView languageRcv;

  @NonNull
  public final FrameLayout nativeAdLanguage;

  @NonNull
  public final AppCompatTextView ok;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout toolBar;

  /**
   * Repeated types, such as the two AppCompatTextView and two TextView parameters, mean this order
   * must match the call at the end of bind; a swap compiles but binds the wrong views.
   */
  private FragmentLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView,
      @NonNull IncludeSmallNativeAdBinding frame, @NonNull RecyclerView languageRcv,
      @NonNull FrameLayout nativeAdLanguage, @NonNull AppCompatTextView ok,
      @NonNull ProgressBar progress, @NonNull AppCompatRadioButton radioButton,
      @NonNull TextView textView12, @NonNull TextView textView2, @NonNull ConstraintLayout toolBar) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatTextView = appCompatTextView;
    this.frame = frame;
    this.languageRcv = languageRcv;
    this.nativeAdLanguage = nativeAdLanguage;
    this.ok = ok;
    this.progress = progress;
    this.radioButton = radioButton;
    this.textView12 = textView12;
    this.textView2 = textView2;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater ignores the root's layout_ attributes; use the
    // three-argument form when those matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attachToParent is true, because attaching here would return the
    // parent rather than this root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so when a null triggers the break it names the view that
    // stopped the scan; views later in the order are never checked.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.frame;
      View frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }
      // Hands the included view to IncludeSmallNativeAdBinding.bind, which resolves that layout's
      // own children.
      IncludeSmallNativeAdBinding binding_frame = IncludeSmallNativeAdBinding.bind(frame);

      id = R.id.languageRcv;
      RecyclerView languageRcv = ViewBindings.findChildViewById(rootView, id);
      if (languageRcv == null) {
        break missingId;
      }

      // The resource id keeps its capital L while the field is nativeAdLanguage, so renaming the
      // id in the XML means changing this reference too.
      id = R.id.native_ad_Language;
      FrameLayout nativeAdLanguage = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLanguage == null) {
        break missingId;
      }

      id = R.id.ok;
      AppCompatTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.radioButton;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new FragmentLanguageBinding((ConstraintLayout) rootView, appCompatImageView,
          appCompatTextView, binding_frame, languageRcv, nativeAdLanguage, ok, progress,
          radioButton, textView12, textView2, toolBar);
    }
    // Only reached through a break. getResourceName turns the numeric id into a package:type/entry
    // name, for example one ending in id/toolBar, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
