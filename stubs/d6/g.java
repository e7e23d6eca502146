package d6;

/**
 * Stand-in for kotlin.sequences.SequencesKt under its R8 name (o is generateSequence), used only by
 * a library-only kind of app.callbacks.CallbackHandler that no app code creates.
 */
public final class g {
    private g() {
    }

    public static Iterable o(Object seed, Object nextFunction) {
        throw new UnsupportedOperationException("library internal");
    }
}
