package billing;

/**
 * Play Billing stand-in: ProductDetails.PricingPhase as PremiumClickListener names it. The catalogue's
 * phases are products.PricingPhase, the same phase under the name PremiumActivity uses.
 */
public class PricePhase {
    public final long priceMicros;
    public final String formattedPrice;

    public PricePhase(long priceMicros, String formattedPrice) {
        this.priceMicros = priceMicros;
        this.formattedPrice = formattedPrice;
    }
}
