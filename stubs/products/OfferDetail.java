package products;

import billing.PricePhase;
import billing.SubscriptionOffer;

import java.util.List;

/** Play Billing stand-in: ProductDetails.SubscriptionOfferDetails as PremiumActivity names it (one class with billing.SubscriptionOffer). */
public final class OfferDetail extends SubscriptionOffer {
    public OfferDetail(String offerToken, List<PricePhase> phases) {
        super(offerToken, phases);
    }
}
