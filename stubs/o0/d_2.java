package o0;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for Navigation's DialogFragmentNavigator under its R8 name, used only by the
 * library-only default kind of app.flashlight.ui.ActionLambda.
 */
public final class d_2 {
    public d_2(Context context, FragmentManager fragmentManager) {
        throw new UnsupportedOperationException("library internal");
    }
}
