package m0;

import android.content.Context;

/**
 * Stand-in for Navigation's NavInflater under its R8 name, used only by library-only kinds of
 * app.flashlight.ui.ActionLambda that no app code creates.
 */
public final class z_2 {
    public z_2(Context context, y_2.Provider navigatorProvider) {
        throw new UnsupportedOperationException("library internal");
    }

    public Object b(int graphResId) {
        throw new UnsupportedOperationException("library internal");
    }
}
