package products;

import billing.PricePhase;

/** Play Billing stand-in: ProductDetails.PricingPhase as PremiumActivity names it (one class with billing.PricePhase). */
public final class PricingPhase extends PricePhase {
    public final long priceAmountMicros;
    public final String priceCurrencyCode;
    /** ISO 8601 duration, e.g. P1W. */
    public final String billingPeriod;
    public final int recurrenceMode;

    public PricingPhase(String formattedPrice, long priceAmountMicros, String priceCurrencyCode, String billingPeriod, int recurrenceMode) {
        super(priceAmountMicros, formattedPrice);
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
        this.billingPeriod = billingPeriod;
        this.recurrenceMode = recurrenceMode;
    }
}
