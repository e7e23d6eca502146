package C3;

import billing.PlayBillingClient;
import billing.Responses;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.Purchase;

import java.util.concurrent.Callable;

import org.json.JSONException;

/**
 * Play Billing stand-in: the client's merged service call under its R8 name; the app creates only kind 9,
 * acknowledging a purchase. The store marks its purchase with the token acknowledged, and the listener
 * hears the result on the main looper; a token the store does not hold is not owned (8).
 */
public final class i_2 implements Callable<Object> {
    private final PlayBillingClient client;
    private final x_2 params;
    private final AcknowledgePurchaseResponseListener listener;

    public i_2(PlayBillingClient client, x_2 params, AcknowledgePurchaseResponseListener listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() throws JSONException {
        G4.a_2 result = Responses.fromCode(8, "Item not owned.");
        for (Purchase purchase : PlayBillingClient.testPurchases) {
            if (purchase.c.optString("purchaseToken").equals(params.a)) {
                purchase.c.put("acknowledged", true);
                result = Responses.OK;
            }
        }
        G4.a_2 answer = result;
        client.callbackHandler.post(() -> listener.onAcknowledgePurchaseResponse(answer));
        return null;
    }
}
