package Q5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * kotlin.coroutines.jvm.internal.ContinuationImpl under its R8 name, whose invokeSuspend is called i.
 * Only the billing queries (app.billing) still extend it: the tidy left the purchase check as it was.
 */
public abstract class b_2 extends ContinuationImpl {
    public b_2(Continuation<Object> completion) {
        super(completion);
    }

    public abstract Object i(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return i(result);
    }
}
