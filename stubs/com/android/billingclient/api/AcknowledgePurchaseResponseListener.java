package com.android.billingclient.api;

/** Play Billing stand-in: told the result of acknowledging a purchase. */
public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(G4.a_2 billingResult);
}
