package products;

import java.util.List;

/** Play Billing stand-in: ProductDetailsResult, the answer to a product details query. */
public final class SubscriptionData {
    public final List<Subscription> subscriptions;

    public SubscriptionData(List<Subscription> subscriptions) {
        this.subscriptions = subscriptions;
    }
}
