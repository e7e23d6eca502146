package x;

/**
 * Stand-in for androidx.concurrent.futures' AbstractResolvableFuture under its R8 name (g_3 is its
 * NULL value, f its atomic helper, c complete), used only by the library-only default kind of
 * app.callbacks.CallbackHandler.
 */
public final class g {
    public static Object g_3;
    public static g f;

    public boolean d(i_2 future, Object expect, Object update) {
        throw new UnsupportedOperationException("library internal");
    }

    public static void c(i_2 future) {
        throw new UnsupportedOperationException("library internal");
    }
}
