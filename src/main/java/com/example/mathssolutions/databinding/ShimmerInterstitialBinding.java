/*
 * Binds the shimmer_interstitial layout, a ConstraintLayout root with three required children: a
 * ShimmerFrameLayout, an ad_media view and a loadingAd FrameLayout. The inflate overloads inflate
 * the layout and delegate to bind. bind resolves the three ids in order and either builds the
 * binding or throws, naming the first id it could not find.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mathssolutions.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerInterstitialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout ShimmerContainerSmall;

  @NonNull
  public final View adMedia;

  @NonNull
  public final FrameLayout loadingAd;

  private ShimmerInterstitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout ShimmerContainerSmall, @NonNull View adMedia,
      @NonNull FrameLayout loadingAd) {
    this.rootView = rootView;
    this.ShimmerContainerSmall = ShimmerContainerSmall;
    this.adMedia = adMedia;
    this.loadingAd = loadingAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not parent; attaching
    // happens only on request below.
    View root = inflater.inflate(R.layout.shimmer_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerInterstitialBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the constructor call with id still holding the failing view's id.
    missingId: {
      id = R.id.ShimmerContainerSmall;
      ShimmerFrameLayout ShimmerContainerSmall = ViewBindings.findChildViewById(rootView, id);
      if (ShimmerContainerSmall == null) {
        break missingId;
      }

      id = R.id.ad_media;
      View adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.loadingAd;
      FrameLayout loadingAd = ViewBindings.findChildViewById(rootView, id);
      if (loadingAd == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ShimmerInterstitialBinding((ConstraintLayout) rootView, ShimmerContainerSmall,
          adMedia, loadingAd);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing loadingAd,
    // for example, is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
