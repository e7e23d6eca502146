package com.google.android.gms.internal.ads;

/**
 * Play Billing stand-in: BillingFlowParams.ProductDetailsParams.Builder, which R8 merged into a class of
 * this package (the int is its index among the merged classes): b = the ProductDetails, c = the offer token.
 */
public final class Nj {
    public Object b;
    public String c;

    public Nj(int mergedKind) {
    }
}
