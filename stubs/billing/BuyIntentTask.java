package billing;

import android.os.Bundle;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.ProxyBillingActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import purchases.FlowParams;

/**
 * Play Billing stand-in: the service call that asks the store for a buy intent. A product of the catalogue
 * gets one (response 0), and ProxyBillingActivity, which the app then starts, ends the flow (end()).
 */
public class BuyIntentTask implements Callable<Bundle> {
    public final PlayBillingClient client;
    public final String productId;

    public BuyIntentTask(PlayBillingClient client, int apiVersion, String productId, String productType, FlowParams params, Bundle extras) {
        this.client = client;
        this.productId = productId;
    }

    @Override
    public Bundle call() {
        Bundle answer = new Bundle();
        if (PlayBillingClient.catalogue(productId) == null) {
            answer.putInt("RESPONSE_CODE", 4);
            answer.putString("DEBUG_MESSAGE", "Item unavailable.");
            return answer;
        }
        ProxyBillingActivity.flow = this;
        answer.putInt("RESPONSE_CODE", 0);
        return answer;
    }

    /** Paid only when a test put a purchase of the product in the store; else the user canceled (1). */
    public void end() {
        List<Purchase> paid = new ArrayList<>();
        for (Purchase purchase : PlayBillingClient.testPurchases) {
            if (productId.equals(purchase.c.optString("productId"))) {
                paid.add(purchase);
            }
        }
        if (paid.isEmpty()) {
            client.deliverResult(Responses.fromCode(1, "User canceled."));
        } else {
            client.listenerHolder.listener.onPurchasesUpdated(Responses.OK, paid);
        }
    }
}
