package A5;

import androidx.lifecycle.ViewModelStore;

/**
 * Stand-in for an R8-merged class that ViewModelProvider was merged into (o is get), used only by
 * the library-only default kind of app.flashlight.ui.ActionLambda.
 */
public final class a_2 {
    public a_2(ViewModelStore store, Object factory, int kind) {
        throw new UnsupportedOperationException("library internal");
    }

    public Object o(Class modelClass) {
        throw new UnsupportedOperationException("library internal");
    }
}
