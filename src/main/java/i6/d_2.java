/*
 * Wraps an upstream U0.h_2 with the identity function i_2.b and the equality predicate h_2.b as
 * fixed settings. Each collect call makes a fresh previous-value holder seeded with j6.a_2.b, so
 * separate collections share no state. It then collects the upstream through an i2.a_2 that joins
 * this wrapper, the holder and the downstream collector.
 */
package i6;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class d_2 implements e_2 {
    public final e_2 a;
    public final Function1 b;
    public final W5.p_2 c;

    public d_2(U0.h_2 upstream) {
        i_2 identity = i_2.b;
        h_2 equality = h_2.b;
        this.a = upstream;
        this.b = identity;
        this.c = equality;
    }

    @Override
    public final Object a(f_2 collector, O5.d_2 continuation) {
        X5.m_2 previousValue = new X5.m_2();

        previousValue.a = j6.a_2.b;
        i2.a_2 wrapped = new i2.a_2(this, previousValue, collector, 2);

        Object result = this.a.a(wrapped, continuation);
        // Suspension passes through unchanged; otherwise completion is reported as Unit.INSTANCE.
        return result == P5.a_2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
