package billing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Play Billing stand-in: ProductDetails as PremiumClickListener names it. The catalogue's products are
 * products.Subscription, the same product under the name PremiumActivity uses.
 */
public class ProductInfo {
    public final String productId;
    /** "subs" or "inapp". */
    public final String productType;
    public final JSONObject json;
    public final String detailsToken = "";
    public final String serializedDocId = null;
    public final ArrayList<SubscriptionOffer> subscriptionOffers;

    public ProductInfo(String productId, String productType, ArrayList<SubscriptionOffer> subscriptionOffers) {
        this.productId = productId;
        this.productType = productType;
        this.subscriptionOffers = subscriptionOffers;
        Map<String, String> fields = new HashMap<>();
        fields.put("productId", productId);
        fields.put("type", productType);
        this.json = new JSONObject(fields);
    }

    /** The catalogue sells subscriptions only, which have no one-time purchase offer. */
    public OneTimeOffer oneTimeOffer() {
        return null;
    }

    /** ProductDetails.OneTimePurchaseOfferDetails. */
    public static final class OneTimeOffer {
        public String offerToken;
    }
}
