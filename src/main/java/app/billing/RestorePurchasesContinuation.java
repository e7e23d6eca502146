package app.billing;

import billing.BillingManager;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestorePurchasesContinuation extends ContinuationImpl {
    public BillingManager savedManager;
    public Object result;
    public int state;
    public final BillingManager billingManager;

    public RestorePurchasesContinuation(BillingManager billingManager, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.billingManager = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.billingManager.restorePurchases(this);
    }
}
