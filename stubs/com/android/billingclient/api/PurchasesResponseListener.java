package com.android.billingclient.api;

import java.util.List;

/** Play Billing stand-in: told the purchases a query found. */
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(G4.a_2 billingResult, List purchases);
}
