package app.billing;

import products.SubscriptionData;

/** The open premium screen, as BillingManager holds it: product details that arrive are shown on it. */
public interface ActivityRef {
    void applySubscriptionData(SubscriptionData subscriptionData);
}
