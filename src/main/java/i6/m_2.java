/*
 * Continuation for n_2.i that saves the channel, a collector, a p_2 slot, a U_2, the resume result
 * and a label. Resuming calls n_2.i(this.i, null, this) and reports COROUTINE_SUSPENDED no matter
 * what that call returns.
 */
package i6;

import f6.U_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class m_2 extends ContinuationImpl {
    public n_2 d;
    public f_2 e;
    public p_2 f;
    public U_2 g;
    public Object h;
    public int j;
    public final n_2 i;

    public m_2(n_2 channel, O5.d_2 continuation) {
        super(continuation);
        this.i = channel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.h = result;
        // marks the continuation as resumed before re-entering the channel
        this.j |= Integer.MIN_VALUE;

        n_2.i(this.i, null, this);
        return P5.a_2.COROUTINE_SUSPENDED;
    }
}
