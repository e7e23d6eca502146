package intrinsics;

/** kotlin.jvm.internal.Intrinsics under an invented package, with the one member that is called. */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
