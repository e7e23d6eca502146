package m0;

/**
 * Stand-in for Navigation's NavGraph under its R8 name, used only by a library-only kind of
 * app.callbacks.CallbackHandler that no app code creates.
 */
public final class w_2 extends u_2 {
    public static int o;
}
