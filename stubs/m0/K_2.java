package m0;

import android.os.Bundle;

/**
 * Stand-in for Navigation's Navigator under its R8 name, used only by a library-only kind of
 * app.callbacks.CallbackHandler that no app code creates.
 */
public class K_2 {
    public u_2 c(u_2 destination, Bundle args, A_2 navOptions) {
        throw new UnsupportedOperationException("library internal");
    }

    public i_2 b() {
        throw new UnsupportedOperationException("library internal");
    }
}
