// Stand-in for com.google.android.gms.ads.AdSize of Google Mobile Ads, which cannot be had here.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * An anchored adaptive banner of the given width in dp: about 15% of the screen height in
     * the current orientation, kept between 50 dp and 90 dp.
     */
    @NonNull
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            @NonNull Context context, int width) {
        Configuration configuration = context.getResources().getConfiguration();
        int height = Math.round(configuration.screenHeightDp * 0.15f);
        return new AdSize(width, Math.max(50, Math.min(90, height)));
    }
}
