package m0;

/**
 * Stand-in for Navigation's NavOptions under its R8 name, used only by a library-only kind of
 * app.callbacks.CallbackHandler that no app code creates.
 */
public final class A_2 {
}
