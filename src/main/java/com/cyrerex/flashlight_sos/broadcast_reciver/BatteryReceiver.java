/*
 * Stores the battery charge as a percentage in preferences under "save_battery", but only when the
 * "save_battery_switch" preference is on and the broadcast is a battery-changed one.
 */
package com.cyrerex.flashlight_sos.broadcast_reciver;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.settings.PreferenceStore;

public final class BatteryReceiver extends BroadcastReceiver {
    public PreferenceStore sharedPrefUtil;

    @Override
    public void onReceive(Context context, Intent intent) {
        sharedPrefUtil = new PreferenceStore(context, 0);

        if (sharedPrefUtil.prefs.getBoolean("save_battery_switch", false)) {
            if (Intrinsics.areEqual(intent == null ? null : intent.getAction(), "android.intent.action.BATTERY_CHANGED")) {
                int level = intent.getIntExtra("level", -1);
                int scale = intent.getIntExtra("scale", -1);
                // Both extras default to -1 when absent, and the value is stored only when both
                // are present.
                if (level != -1 && scale != -1) {
                    // The float division keeps fractions that integer division would drop, so
                    // level 45 of scale 50 gives 0.9 × 100 = 90.0 rather than 0.
                    float batteryLevel = ((float) level / (float) scale) * 100;

                    sharedPrefUtil.prefs.edit().putFloat("save_battery", batteryLevel).apply();

                }

            }

        }

    }
}
