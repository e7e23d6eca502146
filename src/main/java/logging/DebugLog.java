package logging;

import android.util.Log;

/** The app's debug log: the message followed by the value it reports. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void logState(String message, String tag, boolean value) {
        Log.d(tag, message + value);
    }
}
