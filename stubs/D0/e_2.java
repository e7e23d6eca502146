package D0;

import android.os.Bundle;

/**
 * Stand-in for androidx.savedstate's SavedStateRegistry under its R8 name (c consumes restored
 * state, f registers a provider), used only by the library-only default kind of
 * app.flashlight.ui.ActionLambda.
 */
public final class e_2 {
    public Bundle c(String key) {
        throw new UnsupportedOperationException("library internal");
    }

    public void f(String key, Object provider) {
        throw new UnsupportedOperationException("library internal");
    }
}
