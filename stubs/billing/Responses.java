package billing;

import results.BillingResponse;

/** Play Billing stand-in: its table of BillingResults, with the library's response codes. */
public final class Responses {
    public static final BillingResponse OK = new BillingResponse(0, "");
    public static final BillingResponse DISCONNECTED = new BillingResponse(-1, "Service disconnected.");
    public static final BillingResponse TIMEOUT = new BillingResponse(-3, "Timeout communicating with service.");
    public static final BillingResponse SUBSCRIPTIONS_NOT_SUPPORTED = new BillingResponse(-2, "Client does not support subscriptions.");
    public static final BillingResponse EXTRA_PARAMS_NOT_SUPPORTED = new BillingResponse(-2, "Client does not support extra params.");
    public static final BillingResponse MULTI_ITEM_NOT_SUPPORTED = new BillingResponse(-2, "Client does not support multi-item purchases.");
    public static final BillingResponse PRODUCT_DETAILS_NOT_SUPPORTED = new BillingResponse(-2, "Client does not support ProductDetails.");
    public static final BillingResponse OFFER_TOKENS_NOT_SUPPORTED = new BillingResponse(-2, "Client does not support offer tokens.");
    public static final BillingResponse NOT_INITIALIZED = new BillingResponse(5, "Client has no purchases listener.");

    private Responses() {
    }

    public static BillingResponse fromCode(int responseCode, String debugMessage) {
        return new BillingResponse(responseCode, debugMessage);
    }
}
