/*
 * Continuation for the suspending o_2.b call. It saves a collector, an h6.s_2, an h6.a_2, a flag,
 * the resume result and a label, and resuming calls o_2.b with null and false arguments.
 */
package i6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class g extends ContinuationImpl {
    public f_2 d;
    public h6.s_2 e;
    public h6.a_2 f;
    public boolean g;
    public Object h;

    public int i;

    @Override
    public final Object invokeSuspend(Object result) {
        this.h = result;
        // marks the continuation as resumed before re-entering the collect loop
        this.i |= Integer.MIN_VALUE;
        return o_2.b(null, null, false, this);
    }

    public g(O5.d_2 continuation) {
        super(continuation);
    }
}
