/*
 * Continuation for a suspending i2.a_2.k call. It holds the resume result and a label, and
 * resuming calls collector.k(null, this), which passes no new value.
 */
package i6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class c_2 extends ContinuationImpl {
    public Object d;
    public int f;
    public final i2.a_2 e;

    public c_2(i2.a_2 collector, O5.d_2 continuation) {
        super(continuation);
        this.e = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.d = result;
        // marks the continuation as resumed before re-entering the collector
        this.f |= Integer.MIN_VALUE;
        return this.e.k(null, this);
    }
}
