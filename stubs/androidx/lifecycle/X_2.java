package androidx.lifecycle;

/**
 * Stand-in for an R8-named lifecycle type read by a library-only kind of
 * app.flashlight.ui.ActionLambda (the SavedStateHandle support lookup) that no app code creates.
 */
public final class X_2 {
}
