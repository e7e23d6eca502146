/*
 * Drives IncomingCallReceiver with phone-state broadcasts against one flash-capable camera, and
 * reads the shadow torch state after moving the main looper's clock forward. Setup clears the call
 * and torch statics and the preference store, then turns on the main and call switches with a 200
 * ms speed. Each test changes only the preferences it needs. clockAt shifts the default time zone
 * so that quiet-window tests can put the local clock at a chosen time, and the time zone is reset
 * after each test.
 */
package com.cyrerex.flashlight_sos;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import app.settings.PreferenceStore;

import flash.FlashSupport;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** B1: the torch blinks while the phone rings, as the switches, battery saver and quiet window allow. */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallReceiverTest {

    private Context context;
    private CameraManager cameraManager;
    private SharedPreferences prefs;

    @Before
    public void switchesOnAndATorch() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // These statics outlive a single test. With the call flag false, any blink left from an
        // earlier test turns the torch off on its next run instead of reposting. Clearing
        // PreferenceStore.instance drops the store an earlier test obtained.
        IncomingCallReceiver.isHandlingCall = false;
        FlashSupport.flashOn = false;
        PreferenceStore.instance = null;
        cameraManager = torch(context);
        // Mode 0 is Context.MODE_PRIVATE.
        prefs = context.getSharedPreferences("FlashLightPrefs", 0);
        // Both switches must be true for any flash, as the switches test shows. The 200 is the
        // interval of the continuous blink.
        prefs.edit().putBoolean("keymain_Switch_key", true).putBoolean("KeyCall", true)
                .putInt("KEY_FlashLightSpeed", 200).commit();
    }

    @After
    public void systemTimeZone() {
        // Passing null restores the system time zone after clockAt.
        TimeZone.setDefault(null);
    }

    /** Moves the default time zone so that the local clock reads hour:minute now. */
    public static void clockAt(int hour, int minute) {
        // Minutes since midnight UTC at this moment, in the range 0 to 1439.
        int now = (int) (Instant.now().getEpochSecond() / 60 % 1440);
        // Offset in minutes that makes UTC plus the offset read hour:minute, folded into
        // -720..719. Example: at UTC 23:50 (now 1430) with a target of 03:00 (180): 180-1430+720 =
        // -530, floorMod gives 910, and 910-720 = 190 minutes. UTC+03:10 then reads 03:00.
        int offset = Math.floorMod(hour * 60 + minute - now + 720, 1440) - 720;
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(offset * 60)));
    }

    /** A camera with a flash, as a phone has, its torch off. */
    public static CameraManager torch(Context context) throws Exception {
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        // Setting FLASH_INFO_AVAILABLE to true is what makes camera 0 count as having a flash.
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameraManager).addCamera("0", characteristics);
        // Every test starts with the torch off.
        cameraManager.setTorchMode("0", false);
        return cameraManager;
    }

    @Test
    public void ringingBlinksTheTorchAtTheSavedSpeedAndIdleStopsIt() throws Exception {
        // The first blink turns the torch on at once. After that it toggles every 200 ms, the
        // saved speed.
        phone(TelephonyManager.EXTRA_STATE_RINGING);
        assertTrue(torchOn());
        idle(200);
        assertFalse(torchOn());
        idle(200);
        assertTrue(torchOn());

        // After IDLE the torch must be off by the next 200 ms step and still off 2 s later, so no
        // further blink is running.
        phone(TelephonyManager.EXTRA_STATE_IDLE);
        idle(200);
        assertFalse(torchOn());
        idle(2000);
        assertFalse(torchOn());
    }

    @Test
    public void rhythmBlinksAtItsOwnPace() throws Exception {
        // raytham selects rhythm mode. A 100000 ms speed would give no toggle at all within this
        // test if it were used.
        prefs.edit().putBoolean("raytham", true).putInt("KEY_FlashLightSpeed", 100000).commit();
        phone(TelephonyManager.EXTRA_STATE_RINGING);
        assertTrue(torchOn());
        // rhythm ignores the saved speed: at 100-500 ms a pause, at least eight changes in 4 s
        int changes = 0;
        boolean last = torchOn();
        // 80 steps of 50 ms cover 4 s. Delays of at most 500 ms leave room for at least eight
        // toggles, while a 100000 ms delay would give none.
        for (int i = 0; i < 80; i++) {
            idle(50);
            if (torchOn() != last) {
                changes++;
                last = torchOn();
            }
        }
        assertTrue(changes >= 8);
    }

    @Test
    public void theCallAndMainSwitchesMustBothBeOn() throws Exception {
        // Main switch off, call switch on: the torch stays off.
        prefs.edit().putBoolean("keymain_Switch_key", false).commit();
        phone(TelephonyManager.EXTRA_STATE_RINGING);
        assertFalse(torchOn());

        // Main switch on, call switch off: still no flash.
        prefs.edit().putBoolean("keymain_Switch_key", true).putBoolean("KeyCall", false).commit();
        phone(TelephonyManager.EXTRA_STATE_RINGING);
        assertFalse(torchOn());
    }

    @Test
    public void batterySaverFlashesOnlyAboveTheUsersLevelAndOutsideTheDoNotDisturbWindow() throws Exception {
        // Battery saver on, with a user level of 20 and save_battery also at 20. That is not above
        // the level, so the torch stays off.
        prefs.edit().putBoolean("save_battery_switch", true).putString("key_user_battery", "20")
                .putFloat("save_battery", 20f).commit();
        phone(TelephonyManager.EXTRA_STATE_RINGING);
        assertFalse(torchOn());

        // the saver's branch keeps its own copy of the window test
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // 35 is above 20, so only the quiet window can still block the flash.
        prefs.edit().putFloat("save_battery", 35f).putBoolean("do_notdisturb_key", true).commit();
        // A window from one hour before to one hour after the current hour.
        window(hour - 1, 0, hour + 1, 0);
        phone(TelephonyManager.EXTRA_STATE_RINGING);
        assertFalse(torchOn());

        // With do-not-disturb off, the level check alone decides, and 35 passes.
        prefs.edit().putBoolean("do_notdisturb_key", false).commit();
        phone(TelephonyManager.EXTRA_STATE_RINGING);
        assertTrue(torchOn());
    }

    @Test
    public void noFlashInsideTheDoNotDisturbWindow() throws Exception {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        prefs.edit().putBoolean("do_notdisturb_key", true).commit();
        // A window around the current hour holds the present moment, so no flash.
        window(hour - 1, 0, hour + 1, 0);
        phone(TelephonyManager.EXTRA_STATE_RINGING);
        assertFalse(torchOn());

        // A window that starts next hour excludes the present, so the torch blinks.
        window(hour + 1, 0, hour + 2, 0);
        phone(TelephonyManager.EXTRA_STATE_RINGING);
        assertTrue(torchOn());
    }

    @Test
    public void aWindowAcrossMidnightHoldsTheEarlyHoursAndOneWithinAnHourOnlyItsMinutes() throws Exception {
        prefs.edit().putBoolean("do_notdisturb_key", true).commit();
        // 22:00 to 06:00 wraps past midnight, and 03:00 lies inside it.
        window(22, 0, 6, 0);
        clockAt(3, 0);
        phone(TelephonyManager.EXTRA_STATE_RINGING);
        assertFalse(torchOn());

        // 13:20 to 13:40 falls within one hour. At 13:05 the hour matches but the minute is before
        // the start, so the torch blinks.
        window(13, 20, 13, 40);
        clockAt(13, 5);
        phone(TelephonyManager.EXTRA_STATE_RINGING);
        assertTrue(torchOn());
    }

    /** The quiet window as the advanced settings' time pickers save it. */
    public static void window(int startHour, int startMinute, int endHour, int endMinute) {
        // Written into PreferenceStore's own preferences, with MINT keys for the minutes. commit()
        // lands the values before the broadcast that follows.
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().putInt("START_TIME_HOUR", startHour)
                .putInt("START_TIME_MINT", startMinute).putInt("END_TIME_HOUR", endHour).putInt("END_TIME_MINT", endMinute).commit();
    }

    /** The system's phone-state broadcast. */
    private void phone(String state) {
        // Sends the broadcast as the system would, then idles the looper so the receiver and its
        // first blink have run before any assertion.
        context.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void idle(long millis) {
        // Moves the main looper's clock forward, running each delayed blink that falls due in that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private boolean torchOn() throws Exception {
        // The shadow camera manager keeps the torch state for each camera id.
        return shadowOf(cameraManager).getTorchMode("0");
    }
}
