/*
 * Continuation for a suspending call on the owner. It holds an h6.q_2 value, the resume result and
 * a label, and resuming calls owner.b(null, this).
 */
package i6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class a_2 extends ContinuationImpl {
    public h6.q_2 d;
    public Object e;
    public int g;
    public final b_2 f;

    public a_2(b_2 owner, O5.d_2 continuation) {
        super(continuation);
        this.f = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.e = result;
        // marks the continuation as resumed before re-entering the owner
        this.g |= Integer.MIN_VALUE;
        return this.f.b(null, this);
    }
}
