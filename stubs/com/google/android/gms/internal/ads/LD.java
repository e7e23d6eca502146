package com.google.android.gms.internal.ads;

/**
 * Stand-in for com.google.firebase.FirebaseException under the R8 name that app.config.RemoteConfigException
 * extends.
 */
public class LD extends Exception {
    public LD(String message) {
        super(message);
    }

    public LD(String message, Exception cause) {
        super(message, cause);
    }
}
