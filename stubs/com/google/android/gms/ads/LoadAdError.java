package com.google.android.gms.ads;

/** Stand-in for AdMob's LoadAdError; the only one the stand-ins give is "no fill" (code 3). */
public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.");
    }
}
