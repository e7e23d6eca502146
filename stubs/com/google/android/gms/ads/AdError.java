package com.google.android.gms.ads;

/** Stand-in for AdMob's AdError: the error's message. */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
