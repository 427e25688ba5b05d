// Stand-in for com.google.android.gms.ads.AdRequest of Google Mobile Ads, which cannot be had
// here. A request carries nothing: no ad is ever served for it.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
