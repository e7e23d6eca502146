/*
 * Continuation for s_2.a that saves the state flow, a collector, a t_2 slot, a U_2, a held value,
 * the resume result and a label. Resuming calls a(null, this) on the state flow and always reports
 * COROUTINE_SUSPENDED.
 */
package i6;

import f6.U_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class r_2 extends ContinuationImpl {
    public s_2 d;
    public f_2 e;
    public t_2 f;
    public U_2 g;
    public Object h;
    public Object i;
    public int k;
    public final s_2 j;

    public r_2(s_2 stateFlow, O5.d_2 continuation) {
        super(continuation);
        this.j = stateFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.i = result;
        // marks the continuation as resumed before re-entering the state flow
        this.k |= Integer.MIN_VALUE;

        this.j.a(null, this);
        return P5.a_2.COROUTINE_SUSPENDED;
    }
}
