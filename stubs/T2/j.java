package T2;

/**
 * Stand-in for Navigation's AnimBuilder under its R8 name, used only by a library-only kind of
 * app.callbacks.CallbackHandler that no app code creates.
 */
public final class j {
    public int a;
    public int b;
    public int c;
    public int d;
}
