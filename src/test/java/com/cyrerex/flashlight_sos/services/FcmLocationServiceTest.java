/*
 * Robolectric tests that build FcmLocationService with a messaging-event intent carrying "from"
 * and "gcm.n.body" extras, run its start command, and inspect the shadow NotificationManager. With
 * POST_NOTIFICATIONS granted, notification 10254 carries the sender as its title and the body as
 * its text, on a channel that exists. With the permission denied, nothing is posted.
 */
package com.cyrerex.flashlight_sos.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** B7: a push message is posted as a notification on its channel. */
@RunWith(RobolectricTestRunner.class)
public class FcmLocationServiceTest {

    private Application app;
    private NotificationManager notificationManager;

    @Before
    public void notificationManager() {
        app = RuntimeEnvironment.getApplication();
        // Fetched from the same application the service uses, so its shadow sees what the service
        // posts.
        notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void aPushMessageIsPostedFromItsSenderOnAChannel() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        push();

        // Looked up by the id the service posts under.
        Notification notification = shadowOf(notificationManager).getNotification(10254);
        assertEquals("sender", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Torch on", notification.extras.getString(Notification.EXTRA_TEXT));
        // The channel must have been created, not only named on the notification.
        assertNotNull(notificationManager.getNotificationChannel(notification.getChannelId()));
    }

    @Test
    public void nothingIsPostedWithoutTheNotificationPermission() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        push();
        assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());
    }

    /** Firebase hands the service a data message with notification keys. */
    private void push() {
        // The "from" extra is expected as the title and the body extra as the text.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "sender")
                .putExtra("gcm.n.body", "Torch on");
        // The start command hands the intent to the service, as the messaging library does.
        Robolectric.buildService(FcmLocationService.class, message).create().startCommand(0, 1);
    }
}
