/*
 * Wraps one SharedPreferences instance and exposes typed getters and setters for fixed keys, such
 * as the main, call and SMS switches. The getInstance factory caches a single store over the
 * default shared preferences. Setters hand writes to PrefsUtils.putBoolean, and getters read
 * directly with a fallback value.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.prefs.PrefsUtils;

public final class PreferenceStore {
    // Default shared preferences or the app's own preferences, by constructor type.
    public final SharedPreferences prefs;

    /**
     * Type 1 gives the default shared preferences, and any other
     * value the private "FlashLightPrefs" file (mode 0 is MODE_PRIVATE).
     */
    public PreferenceStore(Context context, int type) {
        // Only the default branch checks context for null, so a null context with type 1 reaches
        // PreferenceManager unchecked.
        switch (type) {
            case 1:
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                this.prefs = preferences;
                break;
            default:
                Context context2 = context;
                Intrinsics.checkNotNullParameter(context2, "context");
                SharedPreferences sharedPreferences = context2.getSharedPreferences("FlashLightPrefs", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");

                this.prefs = sharedPreferences;
                break;
        }
    }

    public static PreferenceStore instance;

    /**
     * Lazily creates the cached store with type 1 on the first call and returns that store
     * afterwards. Contexts passed on later calls are ignored, so the preferences always come from
     * the first caller's context.
     */
    public static PreferenceStore getInstance(Context context) {
        PreferenceStore pref = instance;
        if (pref != null) {
            return pref;
        }
        pref = new PreferenceStore(context, 1);
        instance = pref;
        return pref;
    }

    public static volatile PreferenceStore secondaryInstance;

    /**
     * Every accessor casts prefs to SharedPreferences. Boolean keys read false when unset.
     */
    public boolean isKeyMainSwitch() {
        // Each getter and setter pair must use exactly the same key string, because keys are
        // case-sensitive: "keymain_Switch_key" here matches setKeyMainSwitch.
        return prefs.getBoolean("keymain_Switch_key", false);
    }

    public boolean isKeyCall() {
        return prefs.getBoolean("KeyCall", false);
    }

    public void setKeyMainSwitch(boolean z) {
        PrefsUtils.putBoolean(prefs, "keymain_Switch_key", z);
    }

    public void setKeyCall(boolean z) {
        PrefsUtils.putBoolean(prefs, "KeyCall", z);
    }

    public void setKeySms(boolean z) {
        PrefsUtils.putBoolean(prefs, "KeySMS", z);
    }

    /** setKeyCall, setKeyMainSwitch and setKeySms under the names the Home tab's switches use. */
    public void setCallEnabled(boolean z) {
        setKeyCall(z);
    }

    public void setMainEnabled(boolean z) {
        setKeyMainSwitch(z);
    }

    public void setSmsEnabled(boolean z) {
        setKeySms(z);
    }

    public String getStartTime() {
        // Returns the empty string when no start time was stored, so callers must treat "" as
        // unset rather than parse it.
        return prefs.getString("key_save_startTime", "");
    }

    public void setRaytham(boolean z) {
        PrefsUtils.putBoolean(prefs, "raytham", z);
    }

    public boolean isRaytham() {
        return prefs.getBoolean("raytham", false);
    }

    public boolean isDoNotDisturb() {
        return prefs.getBoolean("do_notdisturb_key", false);
    }
}
