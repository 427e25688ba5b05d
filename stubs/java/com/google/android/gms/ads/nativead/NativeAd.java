// Stand-in for com.google.android.gms.ads.nativead.NativeAd of Google Mobile Ads, which cannot be
// had here. No native ad ever loads, so no instance of it ever exists.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class NativeAd {
    @Nullable
    public abstract String getHeadline();

    @Nullable
    public abstract String getAdvertiser();

    @Nullable
    public abstract String getCallToAction();

    @Nullable
    public abstract Image getIcon();

    public abstract void destroy();

    public abstract static class Image {
        @Nullable
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(@NonNull NativeAd nativeAd);
    }
}
