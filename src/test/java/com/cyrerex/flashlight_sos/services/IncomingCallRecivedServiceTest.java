/*
 * Robolectric tests of IncomingCallRecivedService's actions: "action", "stop", "reg", "smsAction",
 * and a null-intent restart. Setup resets the static FlashSupport.flashOn, installs a fake torch
 * through IncomingCallReceiverTest.torch, and saves KeyCall and KeySMS on with a save_seek_bar of
 * "300". Blink timing is checked by advancing the paused main looper with idle. The battery-saver
 * path ticks on a java.util.Timer thread, so it is polled in real time with await. After each test
 * the default time zone is cleared.
 */
package com.cyrerex.flashlight_sos.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.cyrerex.flashlight_sos.IncomingCallReceiver;
import com.cyrerex.flashlight_sos.IncomingCallReceiverTest;

import flash.FlashSupport;
import java.time.Duration;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** B3: the call-flash service's actions. */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallRecivedServiceTest {

    private Application app;
    private CameraManager cameraManager;
    private SharedPreferences prefs;

    @Before
    public void aTorch() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The static flag outlives a test, so it is reset, keeping one test's torch state out of
        // the next.
        FlashSupport.flashOn = false;
        cameraManager = IncomingCallReceiverTest.torch(app);
        prefs = app.getSharedPreferences("FlashLightPrefs", 0);
        // The delay is saved as a string; the first test shows the torch changing every 300 ms.
        prefs.edit().putBoolean("KeyCall", true).putBoolean("KeySMS", true).putString("save_seek_bar", "300").commit();
    }

    @Test
    public void actionBlinksAtTheSavedSpeedUntilStopStopsTheService() throws Exception {
        IncomingCallRecivedService service = start("action");
        // Traced: on at 0 ms, off at 300 ms, on again at 600 ms.
        assertTrue(torchOn());
        idle(300);
        assertFalse(torchOn());
        idle(300);
        assertTrue(torchOn());

        // Sent straight to the same instance with start id 2, as a second start would be.
        service.onStartCommand(new Intent("stop"), 0, 2);
        // Within 3 s the torch is off and the service has stopped itself; the extra second shows
        // the blinking does not resume.
        idle(3000);
        assertFalse(torchOn());
        assertTrue(shadowOf(service).isStoppedBySelf());
        idle(1000);
        assertFalse(torchOn());
    }

    @After
    public void systemTimeZone() {
        // Passing null restores the system's default time zone for the next test.
        TimeZone.setDefault(null);
    }

    @Test
    public void actionIsHeldInsideTheDoNotDisturbWindowAndFlashesOutsideIt() throws Exception {
        prefs.edit().putBoolean("do_notdisturb_key", true).commit();
        // With do-not-disturb saved on and the clock set inside the helper's window, the action is
        // held and the torch stays off.
        IncomingCallReceiverTest.window(22, 10, 6, 50);
        IncomingCallReceiverTest.clockAt(3, 0);
        start("action");
        assertFalse(torchOn());

        IncomingCallReceiverTest.window(22, 10, 23, 50);
        IncomingCallReceiverTest.clockAt(23, 5);
        start("action");
        assertFalse(torchOn());

        // Moved outside the window, the same action flashes.
        IncomingCallReceiverTest.clockAt(14, 0);
        start("action");
        assertTrue(torchOn());
    }

    @Test
    public void aStickyRestartWithoutAnIntentDoesNothing() throws Exception {
        IncomingCallRecivedService service = start("none");
        // A null intent returns START_STICKY and leaves the torch alone; the "none" start only
        // creates the instance.
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 2));
        assertFalse(torchOn());
    }

    @Test
    public void actionWithBatterySaverInRhythmBlinksFromItsTimerForTenTicks() throws Exception {
        prefs.edit().putBoolean("save_battery_switch", true).putBoolean("raytham", true)
                .putString("key_user_battery", "20").putFloat("save_battery", 35f).commit();
        IncomingCallRecivedService service = start("action");
        // Nothing happens at once, because this path waits for its timer instead of the main
        // looper.
        assertFalse(torchOn());
        // the service's Timer, on its own thread: the first tick after 5 s turns the torch on
        await(() -> torchOn());
        // Skips ahead so that only two more ticks, 9 and 10, are needed.
        service.retryCount = 8;
        // two ticks later, 3 s apart, the tenth would toggle the torch on: it goes off instead
        await(() -> service.retryCount == 10 && !torchOn());
        // and the timer is cancelled: no tick comes after it
        Thread.sleep(3500);
        assertEquals(10, service.retryCount);
        assertFalse(torchOn());
    }

    @Test
    public void regRegistersTheCallReceiverForPhoneStates() {
        start("reg");
        boolean registered = false;
        // Looks through the receivers registered on the shadow application for an
        // IncomingCallReceiver whose filter has ACTION_PHONE_STATE_CHANGED.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            registered |= wrapper.getBroadcastReceiver() instanceof IncomingCallReceiver
                    && wrapper.getIntentFilter().hasAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        }
        assertTrue(registered);
    }

    @Test
    public void smsActionBlinksForFourSeconds() throws Exception {
        start("smsAction");
        // On at 0 ms and off at 500 ms; the later checks show it has stopped by 4 s.
        assertTrue(torchOn());
        idle(500);
        assertFalse(torchOn());
        // blinking on, the torch would be on at 4 s and at 5 s
        idle(3500);
        assertFalse(torchOn());
        idle(1000);
        assertFalse(torchOn());
    }

    @Test
    public void withTheCallAndSmsAlertsOffNeitherActionBlinks() throws Exception {
        prefs.edit().putBoolean("KeyCall", false).putBoolean("KeySMS", false).commit();
        // Both actions are started with their switches off; a second of looper time shows no
        // blink.
        start("action");
        start("smsAction");
        idle(1000);
        assertFalse(torchOn());
    }

    private IncomingCallRecivedService start(String action) {
        IncomingCallRecivedService service = Robolectric.buildService(IncomingCallRecivedService.class,
                new Intent(action)).create().startCommand(0, 1).get();
        // Runs the first posted toggle, so a blinking action has the torch on when start returns.
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        // A 10 s real-time deadline, checked every 50 ms; the last assert fails the test if the
        // condition never held.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue(condition.call());
    }

    private void idle(long millis) {
        // Advances the paused looper's clock and runs every task that falls due, in order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private boolean torchOn() throws Exception {
        return shadowOf(cameraManager).getTorchMode("0");
    }
}
