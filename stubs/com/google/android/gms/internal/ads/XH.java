package com.google.android.gms.internal.ads;

import billing.PlayBillingClient;
import billing.Responses;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

/**
 * Play Billing stand-in: what runs when acknowledging a purchase times out (R8 merged it into this package,
 * kind 22): the listener hears of the timeout.
 */
public final class XH implements Runnable {
    private final AcknowledgePurchaseResponseListener listener;

    public XH(PlayBillingClient client, int kind, AcknowledgePurchaseResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onAcknowledgePurchaseResponse(Responses.TIMEOUT);
    }
}
