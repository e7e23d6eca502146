package com.google.firebase;

/** Stand-in for Firebase's FirebaseException, which app.config.RemoteConfigException extends. */
public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }

    public FirebaseException(String message, Exception cause) {
        super(message, cause);
    }
}
