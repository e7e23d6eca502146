package androidx.activity;

/**
 * Stand-in for an R8-merged SavedStateRegistry.SavedStateProvider lambda class, used only by the
 * library-only default kind of app.flashlight.ui.ActionLambda.
 */
public final class f_2 {
    public f_2(Object target, int kind) {
        throw new UnsupportedOperationException("library internal");
    }
}
