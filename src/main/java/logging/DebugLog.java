package logging;

import android.util.Log;

/** Debug log of a message followed by a flag's value. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void logState(String message, String tag, boolean value) {
        Log.d(tag, message + value);
    }
}
