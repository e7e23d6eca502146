package i6;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared two-argument predicate, true when Intrinsics.areEqual judges both arguments equal.
 */
public final class h_2 extends X5.i_2 implements W5.p_2 {
    public static final h_2 b = new h_2(2);

    public h_2(int arity) {
        super(arity);
    }

    @Override
    public final Object f(Object first, Object second) {
        return Boolean.valueOf(Intrinsics.areEqual(first, second));
    }
}
