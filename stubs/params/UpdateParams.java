package params;

/** Play Billing stand-in: BillingFlowParams.SubscriptionUpdateParams (no old purchase for a new subscription). */
public final class UpdateParams {
    public String oldPurchaseToken;
    public int prorationMode;
    public String externalTransactionId;
}
