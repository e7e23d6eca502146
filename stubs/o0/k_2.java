package o0;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for Navigation's FragmentNavigator under its R8 name, used only by the library-only
 * default kind of app.flashlight.ui.ActionLambda.
 */
public final class k_2 {
    public k_2(Context context, FragmentManager fragmentManager, int containerId) {
        throw new UnsupportedOperationException("library internal");
    }
}
