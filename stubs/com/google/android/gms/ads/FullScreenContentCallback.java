package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's FullScreenContentCallback: a full-screen ad that is shown reports shown,
 * then dismissed (K2.r_2 is the same class under its R8 name).
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
