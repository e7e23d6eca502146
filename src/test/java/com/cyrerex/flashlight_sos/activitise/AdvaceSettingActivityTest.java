/*
 * Each test begins with NewProcess.start, so the app's static state and WorkManager start as in a
 * fresh process. The tests then drive AdvaceSettingActivity through its binding and read back what
 * it stored. prefs() builds a new PreferenceStore for each read. pick opens a time picker by
 * clicking a label, sets the time and presses the positive button, which hands that time to the
 * activity's listener as an OK tap would.
 */
package com.cyrerex.flashlight_sos.activitise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.callbacks.AppUtilsKt;
import app.settings.PreferenceStore;

import com.cyrerex.flashlight_sos.NewProcess;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Advanced settings save the do-not-disturb window and the battery rule where IncomingCallReceiver
 * reads them: FlashLightPrefs through PreferenceStore(context, 0), and the window's hours and
 * minutes through AppUtilsKt.getIntPref.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvaceSettingActivityTest {
    private Context context;

    @Before
    public void newProcess() {
        NewProcess.start();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void doNotDisturbSwitchAndPickersSaveTheWindow() {
        AdvaceSettingActivity activity = Robolectric.buildActivity(AdvaceSettingActivity.class).setup().get();

        ((SwitchCompat) activity.getBinding().j).performClick();
        // The pickers do not open while do-not-disturb is off, so the switch is turned on first.
        assertTrue(prefs().isDoNotDisturb());
        // Binding h is the start label and e the end label, judged by which keys each pick fills.
        pick(activity, (TextView) activity.getBinding().h, 22, 5);
        pick(activity, (TextView) activity.getBinding().e, 7, 30);

        assertEquals(22, AppUtilsKt.getIntPref(context, "START_TIME_HOUR"));
        assertEquals(5, AppUtilsKt.getIntPref(context, "START_TIME_MINT"));
        assertEquals(7, AppUtilsKt.getIntPref(context, "END_TIME_HOUR"));
        assertEquals(30, AppUtilsKt.getIntPref(context, "END_TIME_MINT"));
        // 22:05 is stored as 12-hour text: hour 22 minus 12 gives 10 with pm, and the minutes are
        // padded to 05. 7:30 stays am, with no leading zero on the hour.
        assertEquals("10:05 pm", prefs().getStartTime());
        assertEquals("7:30 am", prefs().prefs.getString("key_save_endTime", ""));
        assertEquals("10:05 pm", ((TextView) activity.getBinding().h).getText().toString());
    }

    @Test
    public void withoutAPickedStartTimeTheWindowIsNineTenToElevenTwenty() {
        Robolectric.buildActivity(AdvaceSettingActivity.class).setup();

        // Nothing was picked, so these values come from setup alone.
        assertEquals(9, AppUtilsKt.getIntPref(context, "START_TIME_HOUR"));
        assertEquals(10, AppUtilsKt.getIntPref(context, "START_TIME_MINT"));
        assertEquals(11, AppUtilsKt.getIntPref(context, "END_TIME_HOUR"));
        assertEquals(20, AppUtilsKt.getIntPref(context, "END_TIME_MINT"));
    }

    @Test
    public void batterySaverSwitchAndThresholdAreSavedAndBackCloses() {
        AdvaceSettingActivity activity = Robolectric.buildActivity(AdvaceSettingActivity.class).setup().get();
        // The threshold is stored as text, and 20 is what setup leaves when nothing was saved
        // before.
        assertEquals("20", prefs().prefs.getString("key_user_battery", ""));

        ((SwitchCompat) activity.getBinding().i).performClick();
        ((SeekBar) activity.getBinding().c).setProgress(35);

        assertTrue(prefs().prefs.getBoolean("save_battery_switch", false));
        // The stored text is parsed as a float, so both 35 and 35.0 pass here, while the label
        // below must read exactly 35.
        assertEquals(35f, Float.parseFloat(prefs().prefs.getString("key_user_battery", "")), 0f);
        assertEquals("35", ((TextView) activity.getBinding().g).getText().toString());
        ((android.view.View) activity.getBinding().b).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickersStayClosedWhileDoNotDisturbIsOff() {
        AdvaceSettingActivity activity = Robolectric.buildActivity(AdvaceSettingActivity.class).setup().get();

        ((TextView) activity.getBinding().h).performClick();

        // The latest dialog is not a time picker, and the latest toast is the text the activity
        // shows instead.
        assertFalse(ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        assertEquals("TurnOnSwitch", ShadowToast.getTextOfLatestToast());
    }

    private static void pick(AdvaceSettingActivity activity, TextView label, int hour, int minute) {
        label.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime sets the picker's fields, and onClick with BUTTON_POSITIVE then reports that
        // time to the listener the activity registered.
        picker.updateTime(hour, minute);
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
    }

    private PreferenceStore prefs() {
        return new PreferenceStore(context, 0);
    }
}
