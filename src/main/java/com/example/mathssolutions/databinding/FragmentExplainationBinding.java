/*
 * Turns the fragment_explaination layout into typed fields so callers reach its views without
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind resolves
 * seven required children by id in a fixed order and wraps the frame child in its own
 * IncludeSmallNativeAdBinding. The private constructor makes bind the only way to get an instance,
 * and getRoot hands back the ConstraintLayout at the top of the tree.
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

import com.example.mathsSolution.customScrollView.LaTeXWebView;
import com.example.mathssolutions.R;

public final class FragmentExplainationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final IncludeSmallNativeAdBinding frame;

  @NonNull
  public final LaTeXWebView latexWebView;

  @NonNull
  public final LinearLayoutCompat nativeAdExplanation;

  /**
   * Several parameters share a type, so their order must match the call at the end of bind, or
   * views land in the wrong fields without any compile error.
   */
  private FragmentExplainationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatImageView backBtn,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout container,
      @NonNull IncludeSmallNativeAdBinding frame, @NonNull LaTeXWebView latexWebView,
      @NonNull LinearLayoutCompat nativeAdExplanation) {
    this.rootView = rootView;
    this.appCompatTextView5 = appCompatTextView5;
    this.backBtn = backBtn;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.frame = frame;
    this.latexWebView = latexWebView;
    this.nativeAdExplanation = nativeAdExplanation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExplainationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExplainationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root. Attaching here
    // would make LayoutInflater return the parent, and bind would search the wrong tree. parent is
    // still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.fragment_explaination, parent, false);
    // Attaching requires a non-null parent; the root is appended as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExplainationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before the lookup, so a break leaves id holding the first missing
    // view; if back_btn and container are both absent, only back_btn is reported.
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
      View frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }
      IncludeSmallNativeAdBinding binding_frame = IncludeSmallNativeAdBinding.bind(frame);

      id = R.id.latexWebView;
      LaTeXWebView latexWebView = ViewBindings.findChildViewById(rootView, id);
      if (latexWebView == null) {
        break missingId;
      }

      id = R.id.native_ad_explanation;
      LinearLayoutCompat nativeAdExplanation = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdExplanation == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a ConstraintLayout, otherwise a
      // ClassCastException follows even when every child was found.
      return new FragmentExplainationBinding((ConstraintLayout) rootView, appCompatTextView5,
          backBtn, constraintLayout, container, binding_frame, latexWebView, nativeAdExplanation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
