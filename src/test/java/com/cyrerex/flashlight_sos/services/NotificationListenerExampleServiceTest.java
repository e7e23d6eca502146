/*
 * Robolectric tests that give NotificationListenerExampleService a StatusBarNotification from a
 * chosen package and step the main looper to watch a fake torch. Setup resets the static
 * FlashSupport.flashOn, installs the torch through IncomingCallReceiverTest.torch, saves
 * keymain_Switch_key and KeySMS on, and creates the service. For a recognised package the trace is
 * on at 0 ms, off at 500 ms, on at 1000 ms, and off from 4 s on; an unknown package or KeySMS off
 * gives no blink.
 */
package com.cyrerex.flashlight_sos.services;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import com.cyrerex.flashlight_sos.IncomingCallReceiverTest;

import flash.FlashSupport;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** B2: a messaging app's notification blinks the torch every 500 ms for about 4 s. */
@RunWith(RobolectricTestRunner.class)
public class NotificationListenerExampleServiceTest {

    private CameraManager cameraManager;
    private NotificationListenerExampleService service;

    @Before
    public void switchesOnAndATorch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FlashSupport.flashOn = false;
        cameraManager = IncomingCallReceiverTest.torch(context);
        context.getSharedPreferences("FlashLightPrefs", 0).edit().putBoolean("keymain_Switch_key", true)
                .putBoolean("KeySMS", true).commit();
        // Creates the service and runs its onCreate before any notification arrives.
        service = Robolectric.setupService(NotificationListenerExampleService.class);
    }

    @Test
    public void aWhatsAppNotificationBlinksTheTorchForFourSeconds() throws Exception {
        posted("com.whatsapp");
        // The first toggle ran during the idle in posted, so the torch is already on.
        assertTrue(torchOn());
        idle(500);
        assertFalse(torchOn());
        idle(500);
        assertTrue(torchOn());
        // blinking on, the torch would be on at 4 s and at 5 s
        idle(3000);
        assertFalse(torchOn());
        idle(1000);
        assertFalse(torchOn());
    }

    @Test
    public void anUnknownAppOrAnAlertSwitchedOffDoesNotBlink() throws Exception {
        // A package outside the recognised set, and a full second of looper time, with no blink.
        posted("com.example.game");
        idle(1000);
        assertFalse(torchOn());

        // Written through the service's own context to the same preferences file it reads.
        service.getSharedPreferences("FlashLightPrefs", 0).edit().putBoolean("KeySMS", false).commit();
        posted("com.whatsapp");
        // Checked right after posted's idle, the moment a blink would already have turned the
        // torch on.
        assertFalse(torchOn());
    }

    /** The system hands the listener a posted notification. */
    private void posted(String packageName) {
        // A bare notification; the tests vary only the package it is posted for.
        Notification notification = new Notification.Builder(service, "chat").build();
        // The package is passed both as the package and as the op package, with id 1, a null tag,
        // and 0 for uid, pid and score.
        service.onNotificationPosted(new StatusBarNotification(packageName, packageName, 1, null, 0, 0, 0,
                notification, Process.myUserHandle(), System.currentTimeMillis()));
        // Runs whatever the listener posted, so a blink's first toggle happens before the caller
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private boolean torchOn() throws Exception {
        return shadowOf(cameraManager).getTorchMode("0");
    }
}
