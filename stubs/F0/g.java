package F0;

import android.content.Context;

/**
 * Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper under its R8 name, used only by a
 * library-only kind of app.flashlight.ui.ActionLambda that no app code creates.
 */
public final class g {
    public Context a;
    public String b;
    public Object c;
    public boolean d;
    public boolean e;
    public boolean g;
}
