package prefs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import app.callbacks.AppUtilsKt;
import app.prefs.PrefsUtils;
import app.settings.PreferenceStore;

import com.cyrerex.flashlight_sos.services.EdgeLightService;

/**
 * The edge-light screens' preference and service helper. It reads and
 * writes the app's preferences as AppUtilsKt does. The EDGE_MODEL_* values are ints (as the customisation screen
 * reads them): getFloat gives the stored int as a float.
 */
public final class AppPrefs {
    private AppPrefs() {
    }

    /** Whether the activity was started with that extra. */
    public static boolean hasExtra(Context context, String key) {
        return ((Activity) context).getIntent().hasExtra(key);
    }

    public static boolean getBoolean(Context context, String key) {
        return PreferenceStore.getInstance(context).prefs.getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        PrefsUtils.putBoolean(PreferenceStore.getInstance(context).prefs, key, value);
    }

    public static float getFloat(Context context, String key) {
        return AppUtilsKt.getIntPref(context, key);
    }

    public static void putInt(Context context, int value, String key) {
        AppUtilsKt.saveIntPref(context, value, key);
    }

    /** Hands the action to the edge-light service, which runs only while the Edge tab's switch is on. */
    public static void sendAction(Context context, String action) {
        if (getBoolean(context, "EDGE_SERVICE_ACTIVE")) {
            ContextCompat.startForegroundService(context, new Intent(context, EdgeLightService.class).setAction(action));
        }
    }
}
