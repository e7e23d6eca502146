package f6;

/**
 * Stand-in for kotlinx.coroutines' Deferred under its R8 name (c is getCompleted), used only by
 * the library-only default kind of app.callbacks.CallbackHandler.
 */
public final class z_2 {
    public Object c() {
        throw new UnsupportedOperationException("library internal");
    }
}
