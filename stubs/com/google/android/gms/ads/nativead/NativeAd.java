package com.google.android.gms.ads.nativead;

/**
 * Stand-in for AdMob's NativeAd: the texts a native template shows. The ads that the AdLoader
 * stand-in loads are plain ads whose texts say that they are one.
 */
public class NativeAd {
    public String getHeadline() {
        return "Ad";
    }

    public String getBody() {
        return "A native ad";
    }

    /** Told of each native ad that an AdLoader loads. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
