package billing;

import com.google.android.gms.internal.ads.Nj;

/** Play Billing stand-in: BillingFlowParams.ProductDetailsParams, built from its builder (Nj). */
public final class ProductParams {
    public final ProductInfo product;
    public final String offerToken;

    public ProductParams(Nj builder) {
        this.product = (ProductInfo) builder.b;
        this.offerToken = builder.c;
    }
}
