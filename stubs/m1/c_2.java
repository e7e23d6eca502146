package m1;

/**
 * Stand-in for an R8-merged holder class (FrameworkSQLiteOpenHelper's DBRefHolder in kind 12), used
 * only by a library-only kind of app.flashlight.ui.ActionLambda that no app code creates.
 */
public final class c_2 {
    public c_2(int kind) {
        throw new UnsupportedOperationException("library internal");
    }
}
