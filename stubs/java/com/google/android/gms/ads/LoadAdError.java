// Stand-in for com.google.android.gms.ads.LoadAdError of Google Mobile Ads, which cannot be had
// here. Every load in the stand-in ends with one of these.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class LoadAdError extends AdError {
    public LoadAdError(int code, @NonNull String message, @NonNull String domain) {
        super(code, message, domain);
    }
}
