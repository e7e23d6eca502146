package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Play Billing stand-in: a purchase, as the store's JSON (c, its R8 name). The stand-in store makes none:
 * only a test puts one in PlayBillingClient.testPurchases.
 */
public final class Purchase {
    public final JSONObject c;

    public Purchase(String originalJson) throws JSONException {
        this.c = new JSONObject(originalJson);
    }
}
