/*
 * Holds typed references to the views of the include_small_native_ad_without_media layout, whose
 * root is a NativeAdView from the Google Mobile Ads SDK. inflate creates the tree from the layout
 * and defers to bind. bind fetches five children by id in a fixed order and fails fast on the
 * first one absent. The resulting object only exposes views; it keeps no other state.
 */
package com.example.mathssolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mathssolutions.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

public final class IncludeSmallNativeAdWithoutMediaBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageFilterView adAppIcon;

  @NonNull
  public final MaterialButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final TextView ads;

  private IncludeSmallNativeAdWithoutMediaBinding(@NonNull NativeAdView rootView,
      @NonNull TextView adAdvertiser, @NonNull ImageFilterView adAppIcon,
      @NonNull MaterialButton adCallToAction, @NonNull TextView adHeadline, @NonNull TextView ads) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.ads = ads;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSmallNativeAdWithoutMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSmallNativeAdWithoutMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachment; the flag is applied separately below, so bind
    // sees the same detached-then-added root in both cases.
    View root = inflater.inflate(R.layout.include_small_native_ad_without_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSmallNativeAdWithoutMediaBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the constructor call to the error path, carrying the id
    // that failed in id.
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageFilterView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      MaterialButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ads;
      TextView ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }

      // The cast succeeds only if the root really is a NativeAdView; anything else throws
      // ClassCastException here, after all five children were found.
      return new IncludeSmallNativeAdWithoutMediaBinding((NativeAdView) rootView, adAdvertiser,
          adAppIcon, adCallToAction, adHeadline, ads);
    }
    // Turns the numeric id into its resource name for the message, e.g. the name for ad_headline
    // when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
