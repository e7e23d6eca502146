package o0;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for Navigation's NavHostFragment as this build had it, with its private
 * SavedStateRegistryController (k0) and graph id (r0) under their R8 names, which the real class
 * does not expose. Used only by the library-only default kind of app.flashlight.ui.ActionLambda,
 * which no app code creates; the app's own NavHostFragment is the real one.
 */
public class NavHostFragment extends Fragment {
    public Controller k0;
    public int r0;

    /** Stand-in for SavedStateRegistryController; d holds the SavedStateRegistry (D0.e_2). */
    public static final class Controller {
        public Object d;
    }
}
