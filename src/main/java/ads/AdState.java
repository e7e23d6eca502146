package ads;

import android.content.Context;
import android.util.Log;

import app.settings.PreferenceStore;

/**
 * The app's ad flags, kept in the default preferences (PreferenceStore.getInstance), where
 * AppOpenManagerNew reads them.
 */
public final class AdState {
    private AdState() {
    }

    /**
     * Sets isOutside: while it is set, the next return to the foreground shows and loads no
     * app-open ad (and clears it). The reason is only logged.
     */
    public static void setOutside(Context context, boolean outside, String reason) {
        Log.d("AdState", reason + ": isOutside=" + outside);
        PreferenceStore.getInstance(context).prefs.edit().putBoolean("isOutside", outside).apply();
    }
}
