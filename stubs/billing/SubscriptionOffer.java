package billing;

import java.util.ArrayList;
import java.util.List;

/**
 * Play Billing stand-in: ProductDetails.SubscriptionOfferDetails as PremiumClickListener names it; the
 * catalogue's offers are products.OfferDetail, the same offer under the name PremiumActivity uses.
 */
public class SubscriptionOffer {
    public final String offerToken;
    public final PricingPhases pricingPhases;

    public SubscriptionOffer(String offerToken, List<PricePhase> phases) {
        this.offerToken = offerToken;
        this.pricingPhases = new PricingPhases(new ArrayList<>(phases));
    }

    /** ProductDetails.PricingPhases. */
    public static final class PricingPhases {
        public final ArrayList<PricePhase> phaseList;

        PricingPhases(ArrayList<PricePhase> phaseList) {
            this.phaseList = phaseList;
        }
    }
}
