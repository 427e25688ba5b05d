// Stand-in for com.google.android.gms.ads.LoadAdError of Google Mobile Ads, which cannot be had
// here. Every load in the stand-in ends with one of these.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.function.Consumer;

public class LoadAdError extends AdError {
    public LoadAdError(int code, @NonNull String message, @NonNull String domain) {
        super(code, message, domain);
    }

    /** The one answer every load gets here, on the main thread, as the real SDK calls back there. */
    public static void postNoFill(@NonNull Consumer<LoadAdError> onAdFailedToLoad) {
        new Handler(Looper.getMainLooper()).post(() -> onAdFailedToLoad.accept(
                new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill (stand-in: no ads here).",
                "com.google.android.gms.ads")));
    }
}
