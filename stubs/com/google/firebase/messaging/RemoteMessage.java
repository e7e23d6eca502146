package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * Stand-in for Firebase's RemoteMessage, with the fields the app reads: bundle = the message as
 * received, notification = its notification part, null until one is built from the bundle.
 */
public final class RemoteMessage {
    public final Bundle bundle;
    public Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** Stand-in for RemoteMessage.Notification, with the part the app reads: body. */
    public static final class Notification {
        public String body;
    }
}
