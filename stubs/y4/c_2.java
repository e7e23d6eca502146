package y4;

import android.content.Context;
import android.os.Bundle;

import m0.u_2;

/**
 * Stand-in for the R8-named holder of NavBackStackEntry.Companion.create (l), used only by a
 * library-only kind of app.callbacks.CallbackHandler that no app code creates.
 */
public final class c_2 {
    private c_2() {
    }

    public static Object l(Context context, u_2 destination, Bundle args, Object hostLifecycleState, Object viewModel) {
        throw new UnsupportedOperationException("library internal");
    }
}
