package x;

/**
 * Stand-in for androidx.concurrent.futures' CallbackToFutureAdapter.SafeFuture under its R8 name,
 * used only by the library-only default kind of app.callbacks.CallbackHandler.
 */
public final class j {
    public i_2 b;
}
