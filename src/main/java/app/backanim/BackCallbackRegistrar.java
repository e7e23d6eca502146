/*
 * Keeps at most one OnBackInvokedCallback registered with a view's back dispatcher, remembering it
 * in callback so unregister removes that same object and a later register can add a fresh one.
 */
package app.backanim;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.D_2;

import java.util.Objects;

public class BackCallbackRegistrar {
    public OnBackInvokedCallback callback;

    public OnBackInvokedCallback createCallback(BackEventListener listener) {
        Objects.requireNonNull(listener);
        return new D_2(listener, 1);
    }

    public void register(BackEventListener listener, View view, boolean overlay) {
        // While a callback is held, further register calls do nothing, even with a different
        // listener or overlay flag.
        if (this.callback == null) {
            OnBackInvokedDispatcher onBackInvokedDispatcherFindOnBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
            // findOnBackInvokedDispatcher returns null for a view not attached to a window; then
            // nothing is stored, so a later call can retry.
            if (onBackInvokedDispatcherFindOnBackInvokedDispatcher == null) {
                return;
            }
            OnBackInvokedCallback onBackInvokedCallbackCreateCallback = createCallback(listener);
            this.callback = onBackInvokedCallbackCreateCallback;
            // 1000000 is the platform's overlay priority and 0 its default priority; overlay
            // callbacks are asked before default ones.
            onBackInvokedDispatcherFindOnBackInvokedDispatcher.registerOnBackInvokedCallback(overlay ? 1000000 : 0, onBackInvokedCallbackCreateCallback);
        }
    }

    public void unregister(View view) {
        OnBackInvokedDispatcher onBackInvokedDispatcherFindOnBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
        // With no dispatcher the field is kept, so register still treats the callback as
        // registered.
        if (onBackInvokedDispatcherFindOnBackInvokedDispatcher == null) {
            return;
        }
        onBackInvokedDispatcherFindOnBackInvokedDispatcher.unregisterOnBackInvokedCallback(this.callback);
        this.callback = null;
    }
}
