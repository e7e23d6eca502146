package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the SDK's NativeAd implementation, under the R8 name the app casts the loaded ad
 * to: a plain ad whose texts say that it is one.
 */
public final class tb extends NativeAd {
    @Override
    public String getHeadline() {
        return "Ad";
    }

    @Override
    public String getBody() {
        return "A native ad";
    }
}
