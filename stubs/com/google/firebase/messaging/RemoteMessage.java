package com.google.firebase.messaging;

import android.os.Bundle;

import payload.NotificationPayload;

/**
 * Stand-in for Firebase's RemoteMessage, with the fields the app reads: bundle = the message as
 * received, notification = its notification part (payload.NotificationPayload), null until one is
 * built from the bundle.
 */
public final class RemoteMessage {
    public final Bundle bundle;
    public NotificationPayload notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
