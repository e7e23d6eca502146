package com.google.android.gms.ads;

/** Stand-in for AdMob's AdLoadCallback: told whether a full-screen ad loaded. */
public abstract class AdLoadCallback<AdT> {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded(AdT ad) {
    }
}
