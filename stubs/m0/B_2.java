package m0;

/**
 * Stand-in for Navigation's NavOptionsBuilder under its R8 name, used only by a library-only kind
 * of app.callbacks.CallbackHandler that no app code creates.
 */
public final class B_2 {
    public T2.j a;
    public int d;
    public boolean e;
}
