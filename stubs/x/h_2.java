package x;

/**
 * Stand-in for androidx.concurrent.futures' CallbackToFutureAdapter.Completer under its R8 name,
 * used only by the library-only default kind of app.callbacks.CallbackHandler that no app code
 * creates.
 */
public final class h_2 {
    public Object a;
    public j b;
    public Object c;
    public boolean d;
}
