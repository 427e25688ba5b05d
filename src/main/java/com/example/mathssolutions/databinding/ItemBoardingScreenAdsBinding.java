/*
 * Binds the item_boarding_screen_ads layout, whose root FrameLayout is also exposed as loadingAd.
 * It holds one nested binding for the child with id shimmer. inflate creates the tree and calls
 * bind; bind finds the shimmer child and hands it to ShimmerInterstitialBinding.bind. A root
 * without that child ends in NullPointerException naming the id.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mathssolutions.R;

public final class ItemBoardingScreenAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same view object as getRoot(), because bind takes it from the root itself rather than from a
   * lookup.
   */
  @NonNull
  public final FrameLayout loadingAd;

  @NonNull
  public final ShimmerInterstitialBinding shimmer;

  private ItemBoardingScreenAdsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadingAd, @NonNull ShimmerInterstitialBinding shimmer) {
    this.rootView = rootView;
    this.loadingAd = loadingAd;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoardingScreenAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoardingScreenAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_boarding_screen_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoardingScreenAdsBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a FrameLayout fails with ClassCastException
    // before the shimmer child is searched for.
    FrameLayout loadingAd = (FrameLayout) rootView;
    int id;
    missingId: {
      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // The found child is bound as its own binding, so its inner views are reached through
      // shimmer rather than through fields here.
      ShimmerInterstitialBinding binding_shimmer = ShimmerInterstitialBinding.bind(shimmer);

      return new ItemBoardingScreenAdsBinding((FrameLayout) rootView, loadingAd, binding_shimmer);
    }
    // Reached only when the shimmer lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
