/*
 * Writes one boolean with apply, which queues the save instead of blocking the caller.
 */
package app.prefs;

import android.content.SharedPreferences;

/** Small helpers over SharedPreferences. */
public final class PrefsUtils {
    private PrefsUtils() {
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
