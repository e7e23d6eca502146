package m0;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Stand-in for Navigation's NavBackStackEntry under its R8 name, used only by library-only kinds of
 * app.callbacks.CallbackHandler and app.flashlight.ui.ActionLambda that no app code creates.
 */
public final class g implements SavedStateRegistryOwner {
    public Context a;
    public u_2 b;

    public Bundle a() {
        throw new UnsupportedOperationException("library internal");
    }

    @Override
    public Lifecycle getLifecycle() {
        throw new UnsupportedOperationException("library internal");
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        throw new UnsupportedOperationException("library internal");
    }
}
