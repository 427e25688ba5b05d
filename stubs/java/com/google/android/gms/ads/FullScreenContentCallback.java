// Stand-in for com.google.android.gms.ads.FullScreenContentCallback of Google Mobile Ads, which
// cannot be had here. Since no full-screen ad ever loads, none of these is ever called.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
