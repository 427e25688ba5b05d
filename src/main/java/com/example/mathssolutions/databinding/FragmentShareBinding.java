/*
 * Gives typed access to the views of the fragment_share layout so callers can reach them without
 * looking each one up again. An instance comes from inflate, which inflates the layout and passes
 * its root to bind, or from bind called directly on a view that is already inflated. bind looks up
 * nine child ids in a fixed order and calls the private constructor only once all nine are found.
 * The root must be a ConstraintLayout, and the object holds nothing but final view references,
 * each set once.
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

public final class FragmentShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatImageView home;

  /**
   * Typed as a plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View nativeAdPdfView;

  @NonNull
  public final LinearLayoutCompat shareDrive;

  @NonNull
  public final LinearLayoutCompat shareMore;

  @NonNull
  public final LinearLayoutCompat shareOneDrive;

  private FragmentShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatImageView backBtn,
      @NonNull ConstraintLayout constraintLayout5, @NonNull AppCompatTextView heading,
      @NonNull AppCompatImageView home, @NonNull View nativeAdPdfView,
      @NonNull LinearLayoutCompat shareDrive, @NonNull LinearLayoutCompat shareMore,
      @NonNull LinearLayoutCompat shareOneDrive) {
    this.rootView = rootView;
    this.appCompatTextView5 = appCompatTextView5;
    this.backBtn = backBtn;
    this.constraintLayout5 = constraintLayout5;
    this.heading = heading;
    this.home = home;
    this.nativeAdPdfView = nativeAdPdfView;
    this.shareDrive = shareDrive;
    this.shareMore = shareMore;
    this.shareOneDrive = shareOneDrive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand still lets the parent
    // supply layout parameters. It also means root is the layout's own view, not the parent that
    // the inflater would return with attach set to true.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appCompatTextView5;
      // findChildViewById is generic, so the declared local type acts as the cast: a view with
      // this id of another class fails here with a ClassCastException rather than returning null.
      AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.back_btn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.home;
      AppCompatImageView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.native_ad_pdfView;
      View nativeAdPdfView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdPdfView == null) {
        break missingId;
      }

      id = R.id.shareDrive;
      LinearLayoutCompat shareDrive = ViewBindings.findChildViewById(rootView, id);
      if (shareDrive == null) {
        break missingId;
      }

      id = R.id.shareMore;
      LinearLayoutCompat shareMore = ViewBindings.findChildViewById(rootView, id);
      if (shareMore == null) {
        break missingId;
      }

      id = R.id.shareOneDrive;
      LinearLayoutCompat shareOneDrive = ViewBindings.findChildViewById(rootView, id);
      if (shareOneDrive == null) {
        break missingId;
      }

      // Throws a ClassCastException if bind is handed a root view that is not a ConstraintLayout.
      return new FragmentShareBinding((ConstraintLayout) rootView, appCompatTextView5, backBtn,
          constraintLayout5, heading, home, nativeAdPdfView, shareDrive, shareMore, shareOneDrive);
    }
    // id still holds the lookup that failed. For example, if shareMore is absent, the first seven
    // lookups pass, id is R.id.shareMore, and the message ends with "id/shareMore".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
