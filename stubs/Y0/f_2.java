package Y0;

import m0.u_2;

/**
 * Stand-in for Navigation's NavGraph companion under its R8 name (l is findStartDestination), used
 * only by a library-only kind of app.callbacks.CallbackHandler that no app code creates.
 */
public final class f_2 {
    private f_2() {
    }

    public static u_2 l(Object graph) {
        throw new UnsupportedOperationException("library internal");
    }
}
