package x;

/**
 * Stand-in for the R8-named future inside androidx.concurrent.futures' SafeFuture, used only by
 * the library-only default kind of app.callbacks.CallbackHandler.
 */
public final class i_2 {
    public boolean cancel(boolean mayInterruptIfRunning) {
        throw new UnsupportedOperationException("library internal");
    }

    public boolean h(Throwable throwable) {
        throw new UnsupportedOperationException("library internal");
    }
}
