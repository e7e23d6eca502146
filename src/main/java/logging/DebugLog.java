package logging;

import android.util.Log;

/** Debug logs of a message followed by a value. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void logState(String message, String tag, boolean value) {
        Log.d(tag, message + value);
    }

    public static void logValue(int value, String message, String tag) {
        Log.d(tag, message + value);
    }
}
