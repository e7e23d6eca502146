/*
 * Handles the time picker on the advanced settings screen. The activity's settingStartTime flag,
 * read when the time is set, decides which of the two settings the pick replaces. The hour and
 * minute are stored unchanged, while the label is converted from the 24-hour picker values to a
 * 12-hour form before it is shown and saved.
 */
package app.premium.listeners;

import android.app.TimePickerDialog;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.TextView;
import android.widget.TimePicker;

import com.cyrerex.flashlight_sos.activitise.AdvaceSettingActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.callbacks.AppUtilsKt;
import app.settings.PreferenceStore;

/**
 * Stores the picked time as either the start or the end setting, depending on settingStartTime. It
 * writes hour and minute prefs, calendar fields, a 12-hour label shown in h (start) or e (end),
 * and that label as a saved string.
 */
public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

    public final AdvaceSettingActivity activity;

    public TimeSetListener(AdvaceSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * TimePickerDialog reports hour as 0 to 23 and min as 0 to 59.
     */
    @Override public final void onTimeSet(TimePicker timePicker, int hour, int min) {
        String timeText;
        StringBuilder builder;
        AdvaceSettingActivity settingActivity = this.activity;
        Log.d("TAG", "HEHEHEHEHEE: " + hour + "__" + min);
        if (settingActivity.settingStartTime) {
            AppUtilsKt.saveIntPref(settingActivity, hour, "START_TIME_HOUR");
            AppUtilsKt.saveIntPref(settingActivity, min, "START_TIME_MINT");
        } else {
            AppUtilsKt.saveIntPref(settingActivity, hour, "END_TIME_HOUR");
            AppUtilsKt.saveIntPref(settingActivity, min, "END_TIME_MINT");
        }

        // 12-hour display text, minutes padded to two digits
        if (hour == 0) {
            // Midnight: hour + 12 is added as a number before string concatenation, so 0:05
            // becomes "12:05 am" and 0:30 becomes "12:30 am".
            if (min < 10) {
                timeText = hour + 12 + ":0" + min + " am";
            } else {
                builder = new StringBuilder();
                timeText = builder.append(hour + 12).append(":").append(min).append(" am").toString();
            }
        } else if (hour <= 12) {
            // Noon keeps 12 and takes pm, so 12:30 becomes "12:30 pm".
            if (hour == 12) {
                if (min < 10) {
                    builder = new StringBuilder();
                    timeText = builder.append(hour).append(":0").append(min).append(" pm").toString();
                } else {
                    builder = new StringBuilder();
                    timeText = builder.append(hour).append(":").append(min).append(" pm").toString();
                }
            } else if (min < 10) {
                // Hours 1 to 11 are morning, so 9:07 becomes "9:07 am"; the hour itself is never
                // padded.
                builder = new StringBuilder();
                timeText = builder.append(hour).append(":0").append(min).append(" am").toString();
            } else {
                builder = new StringBuilder();
                timeText = builder.append(hour).append(":").append(min).append(" am").toString();
            }
        } else if (min < 10) {
            // Hours 13 to 23 drop 12 and take pm, so 18:45 becomes "6:45 pm" and 13:05 becomes
            // "1:05 pm".
            builder = new StringBuilder();
            timeText = builder.append(hour - 12).append(":0").append(min).append(" pm").toString();
        } else {
            builder = new StringBuilder();
            timeText = builder.append(hour - 12).append(":").append(min).append(" pm").toString();
        }

        Log.d("esdssds", ": " + hour + "-" + min);
        if (settingActivity.settingStartTime) {
            AppUtilsKt.saveIntPref(settingActivity, hour, "START_TIME_HOUR");
            AppUtilsKt.saveIntPref(settingActivity, min, "START_TIME_MINT");
            // When the calendar is null, only the prefs, the label and the saved string change.
            Calendar startCalendar = settingActivity.startCalendar;
            if (startCalendar != null) {
                // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE; the date and
                // seconds stay as they were.
                startCalendar.set(11, hour);
            }

            if (startCalendar != null) {
                startCalendar.set(12, min);
            }

            ((TextView) settingActivity.getBinding().h).setText(timeText);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            PreferenceStore preferenceStore = settingActivity.getSharedPrefUtil();
            // The 12-hour label, not a 24-hour value, goes under "key_save_startTime" through the
            // store's SharedPreferences; apply writes it asynchronously.
            preferenceStore.prefs.edit().putString("key_save_startTime", timeText).apply();
        } else {
            AppUtilsKt.saveIntPref(settingActivity, hour, "END_TIME_HOUR");
            AppUtilsKt.saveIntPref(settingActivity, min, "END_TIME_MINT");
            Calendar endCalendar = settingActivity.endCalendar;
            if (endCalendar != null) {
                endCalendar.set(11, hour);
            }

            if (endCalendar != null) {
                endCalendar.set(12, min);
            }

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            PreferenceStore preferenceStore = settingActivity.getSharedPrefUtil();
            // The end label goes under "key_save_endTime". Here the label is set after saving, the
            // reverse of the start branch, which does not change the result.
            preferenceStore.prefs.edit().putString("key_save_endTime", timeText).apply();
            ((TextView) settingActivity.getBinding().e).setText(timeText);
        }
    }

}
