package outlines;

import billing.BillingEvents;
import billing.PlayBillingClient;

import results.BillingResponse;

/** Play Billing stand-in: R8 outlines of the client's "log the failure, tell the purchases listener" and of a cast. */
public final class Outlines {
    private Outlines() {
    }

    public static void reportFailure(int event, int operation, BillingResponse logged, PlayBillingClient client, BillingResponse delivered) {
        client.logEvent(BillingEvents.create(event, operation, logged));
        client.deliverResult(delivered);
    }

    /**
     * The outline of a cast to Play Billing's SkuDetails, a class this build dropped: PremiumClickListener
     * hands it only the entries of an empty list, that is null.
     */
    public static void castToSkuDetails(Object skuDetails) {
    }
}
