package F0;

import android.content.Context;

/**
 * Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper.OpenHelper under its R8 name, used only
 * by a library-only kind of app.flashlight.ui.ActionLambda that no app code creates.
 */
public final class f_2 {
    public f_2(Context context, String name, m1.c_2 dbRef, Object callback, boolean allowDataLossOnRecovery) {
        throw new UnsupportedOperationException("library internal");
    }

    public void setWriteAheadLoggingEnabled(boolean enabled) {
        throw new UnsupportedOperationException("library internal");
    }
}
