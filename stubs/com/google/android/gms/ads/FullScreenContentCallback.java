package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's FullScreenContentCallback: a full-screen ad that is shown reports shown,
 * then dismissed; the stand-in ads never fail to show.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
