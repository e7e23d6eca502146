/*
 * Checks three broadcast receivers against the shared FlashLightPrefs file. BatteryReceiver is
 * called directly; the do-not-disturb and boot receivers are reached by sending a broadcast to
 * this package and draining the main looper, so the receivers registered for those actions run.
 */
package com.cyrerex.flashlight_sos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.cyrerex.flashlight_sos.broadcast_reciver.BatteryReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** B4-B6: the battery, do-not-disturb and boot receivers. */
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {

    private Context context;
    private SharedPreferences prefs;

    @Before
    public void prefs() {
        context = RuntimeEnvironment.getApplication();
        // Mode 0 is MODE_PRIVATE, and the assertions read this file because the receivers under
        // test write their results to it.
        prefs = context.getSharedPreferences("FlashLightPrefs", 0);
    }

    @Test
    public void batteryLevelIsRecordedOnlyWhileBatterySaverIsOn() {
        // Level 37 on a scale of 50 is 37 / 50 * 100 = 74 percent, the float the second call must
        // store. Because the scale is not 100, storing the raw level would fail.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 37).putExtra("scale", 50);
        new BatteryReceiver().onReceive(context, battery);
        // With the switch unset the receiver writes nothing, so the key must be missing rather
        // than zero.
        assertFalse(prefs.contains("save_battery"));

        // commit writes synchronously, so the receiver's next read sees the switch on.
        prefs.edit().putBoolean("save_battery_switch", true).commit();
        new BatteryReceiver().onReceive(context, battery);
        assertEquals(74f, prefs.getFloat("save_battery", 0f), 0.001f);
    }

    @Test
    public void startAndEndTimeSetAndClearDoNotDisturb() {
        broadcast("start_time");
        assertTrue(prefs.getBoolean("do_notdisturb_key", false));
        broadcast("end_time");
        assertFalse(prefs.getBoolean("do_notdisturb_key", true));
    }

    @Test
    public void bootCompletedReachesTheBootReceiver() {
        broadcast(Intent.ACTION_BOOT_COMPLETED);
        // The boot receiver logs the action it received under its own tag, and the first entry for
        // that tag shows it ran.
        assertEquals(Intent.ACTION_BOOT_COMPLETED, ShadowLog.getLogsForTag("Dataxxcx  boot").get(0).msg);
    }

    /**
     * setPackage keeps delivery to this app's receivers. Idling the main looper runs the queued
     * onReceive calls before the caller asserts; without the idle, the prefs would still be
     * unchanged.
     */
    private void broadcast(String action) {
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
