package m0;

/**
 * Stand-in for Navigation's NavBackStackEntryState under its R8 name, used only by a library-only
 * kind of app.flashlight.ui.ActionLambda that no app code creates.
 */
public final class h_2 {
}
