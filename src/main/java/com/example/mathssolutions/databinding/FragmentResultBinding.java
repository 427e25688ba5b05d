/*
 * Gives typed access to the result screen layout. Under a ConstraintLayout root it holds text and
 * image views, two nested ConstraintLayouts, a LaTeXWebView, a FrameLayout, a Lottie animation
 * view and a RecyclerView. One included sub-layout is wrapped in its own
 * IncludeSmallNativeAdBinding rather than exposed as a raw view. Both inflate overloads end in
 * bind. bind resolves the nine children in order, wraps the included one as it goes, and passes
 * everything to the private constructor. A missing child aborts with an exception naming its
 * resource.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.mathsSolution.customScrollView.LaTeXWebView;
import com.example.mathssolutions.R;

public final class FragmentResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatImageView backBtn;

  /**
   * A ConstraintLayout found by id inside the tree; it is a separate view from rootView, which
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Another nested ConstraintLayout, found by its own id. It is neither rootView nor
   * constraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Holds a nested binding, not a view. Callers reach the included layout's children through this
   * object, and its root through its own accessor.
   */
  @NonNull
  public final IncludeSmallNativeAdBinding frame;

  /**
   * The custom web view class comes from the app's own customScrollView package, not from the
   * platform.
   */
  @NonNull
  public final LaTeXWebView latexWebView;

  @NonNull
  public final FrameLayout nativeAdResult;

  @NonNull
  public final LottieAnimationView progressCircular;

  @NonNull
  public final RecyclerView resultRcv;

  private FragmentResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatImageView backBtn,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout container,
      @NonNull IncludeSmallNativeAdBinding frame, @NonNull LaTeXWebView latexWebView,
      @NonNull FrameLayout nativeAdResult, @NonNull LottieAnimationView progressCircular,
      @NonNull RecyclerView resultRcv) {
    this.rootView = rootView;
    this.appCompatTextView5 = appCompatTextView5;
    this.backBtn = backBtn;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.frame = frame;
    this.latexWebView = latexWebView;
    this.nativeAdResult = nativeAdResult;
    this.progressCircular = progressCircular;
    this.resultRcv = resultRcv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, then added by hand only if attachToParent is true. This
    // keeps the root passed to bind the same in both cases.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from appCompatTextView5 to resultRcv. A break at any step leaves
    // id on the missing view, and the code below turns it into the exception message.
    missingId: {
      id = R.id.appCompatTextView5;
      AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.back_btn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.frame;
      // The included layout is first found as a plain View. A null here is handled like any other
      // missing child.
      View frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding before the lookups continue with
      // latexWebView. The nested object, not the raw view, is what the constructor stores as
      // frame.
      IncludeSmallNativeAdBinding binding_frame = IncludeSmallNativeAdBinding.bind(frame);

      id = R.id.latexWebView;
      LaTeXWebView latexWebView = ViewBindings.findChildViewById(rootView, id);
      if (latexWebView == null) {
        break missingId;
      }

      id = R.id.native_ad_result;
      FrameLayout nativeAdResult = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdResult == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      LottieAnimationView progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.resultRcv;
      RecyclerView resultRcv = ViewBindings.findChildViewById(rootView, id);
      if (resultRcv == null) {
        break missingId;
      }

      // binding_frame is passed where the constructor expects frame. The root cast requires the
      // layout's top view to be a ConstraintLayout.
      return new FragmentResultBinding((ConstraintLayout) rootView, appCompatTextView5, backBtn,
          constraintLayout, container, binding_frame, latexWebView, nativeAdResult, progressCircular,
          resultRcv);
    }
    // Reached only through a break from the block above; getResourceName gives the full name of
    // the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
