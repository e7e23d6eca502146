package g6;

import android.os.Handler;

/**
 * Stand-in for kotlinx-coroutines-android's HandlerContext under its R8 name, read only by a
 * library-only kind of app.callbacks.CallbackHandler that no app code creates.
 */
public final class c_2 {
    public Handler c;
}
