package i6;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared two-argument predicate, true when Intrinsics.areEqual judges both arguments equal.
 */
public final class h_2 extends Lambda implements W5.p_2 {
    public static final h_2 b = new h_2(2);

    public h_2(int arity) {
        super(arity);
    }

    @Override
    public final Object f(Object first, Object second) {
        return Boolean.valueOf(Intrinsics.areEqual(first, second));
    }
}
