package m0;

/**
 * Stand-in for the R8-named holder of Navigation's "parent of a destination" lambda, used only by a
 * library-only kind of app.callbacks.CallbackHandler that no app code creates.
 */
public final class b_2 {
    public static Object g;
}
