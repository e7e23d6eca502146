package m0;

import android.os.Bundle;

/**
 * Stand-in for Navigation's NavDestination under its R8 name, used only by library-only kinds of
 * app.callbacks.CallbackHandler that no app code creates.
 */
public class u_2 {
    public static int j_3;
    public u_2 b;
    public int h;

    public Bundle b(Bundle args) {
        throw new UnsupportedOperationException("library internal");
    }
}
