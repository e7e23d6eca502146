package outlines;

import billing.BillingEvents;
import billing.PlayBillingClient;

import results.BillingResponse;

/** Play Billing stand-in: an R8 outline of the client's "log the failure, tell the purchases listener". */
public final class Outlines {
    private Outlines() {
    }

    public static void reportFailure(int event, int operation, BillingResponse logged, PlayBillingClient client, BillingResponse delivered) {
        client.logEvent(BillingEvents.create(event, operation, logged));
        client.deliverResult(delivered);
    }
}
