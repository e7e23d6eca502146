package androidx.lifecycle;

/**
 * Stand-in for lifecycle's R8-named SavedStateHandleSupport holder (f looks up its view model),
 * used only by a library-only kind of app.flashlight.ui.ActionLambda that no app code creates.
 */
public final class M_2 {
    private M_2() {
    }

    public static Object f(X_2 owner) {
        throw new UnsupportedOperationException("library internal");
    }
}
