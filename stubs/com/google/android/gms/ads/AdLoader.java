package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.tb;

/**
 * Stand-in for AdMob's AdLoader, for native ads. There is no network: a load is answered on the
 * main looper (K2.e_2) with a plain native ad, or with "no fill" while a test has set loadsFail.
 */
public final class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final K2.b_2 adListener;

    private AdLoader(Builder builder) {
        this.nativeAdListener = builder.nativeAdListener;
        this.adListener = builder.adListener;
    }

    public void loadAd(K2.e_2 request) {
        request.answer(() -> {
            if (nativeAdListener != null) {
                nativeAdListener.onNativeAdLoaded(new tb());
            }
            if (adListener != null) {
                adListener.h();
            }
        }, () -> {
            if (adListener != null) {
                adListener.c(K2.i_2.noFill());
            }
        });
    }

    public static final class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private K2.b_2 adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(K2.b_2 listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
