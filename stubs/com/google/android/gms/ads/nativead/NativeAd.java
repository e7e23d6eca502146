package com.google.android.gms.ads.nativead;

/**
 * Stand-in for AdMob's NativeAd: the texts a native template shows. The ads that the AdLoader
 * stand-in loads are com.google.android.gms.internal.ads.tb.
 */
public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    /** Told of each native ad that an AdLoader loads. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
