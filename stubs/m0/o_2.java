package m0;

/**
 * Stand-in for Navigation's NavControllerViewModel under its R8 name (e is its factory), used only
 * by a library-only kind of app.flashlight.ui.ActionLambda that no app code creates.
 */
public final class o_2 {
    public static Object e;
}
