package com.google.android.gms.ads;

/** Stand-in for AdMob's LoadAdError; the only one the stand-ins give is "no fill". */
public final class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }

    public static LoadAdError noFill() {
        return new LoadAdError("No fill.");
    }
}
