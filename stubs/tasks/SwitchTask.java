package tasks;

import android.os.Bundle;

import billing.BuyIntentTask;
import billing.PlayBillingClient;

/** Play Billing stand-in: the merged service call (kind 8) for a buy intent without extra params: the same flow. */
public final class SwitchTask extends BuyIntentTask {
    public SwitchTask(Object client, Object productId, Object productType, int kind) {
        super((PlayBillingClient) client, 3, (String) productId, (String) productType, null, new Bundle());
    }
}
