package products;

import billing.ProductInfo;
import billing.SubscriptionOffer;

import java.util.ArrayList;
import java.util.List;

/** Play Billing stand-in: a subscription's ProductDetails as PremiumActivity names it (one class with billing.ProductInfo). */
public final class Subscription extends ProductInfo {
    public final List<SubscriptionOffer> offerDetails;

    public Subscription(String productId, ArrayList<SubscriptionOffer> offers) {
        super(productId, "subs", offers);
        this.offerDetails = offers;
    }
}
