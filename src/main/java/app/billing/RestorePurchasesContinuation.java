/*
 * Continuation frame for BillingManager.restorePurchases. When resumed, i stores the resumed value
 * in result, sets the top bit of state, and calls restorePurchases again with itself as the
 * argument.
 */
package app.billing;

import billing.BillingManager;

public final class RestorePurchasesContinuation extends Q5.b_2 {
    public BillingManager savedManager;
    public Object result;
    public int state;
    public final BillingManager billingManager;

    public RestorePurchasesContinuation(BillingManager billingManager, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.billingManager = billingManager;
    }

    @Override
    public final Object i(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.billingManager.restorePurchases(this);
    }
}
