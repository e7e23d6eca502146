package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

import billing.BuyIntentTask;

/**
 * Play Billing stand-in: the activity a purchase flow starts. The stand-in has no store screen to open, so
 * the flow ends here at once (BuyIntentTask.end) and the activity closes.
 */
public class ProxyBillingActivity extends Activity {
    /** The flow the store last handed a buy intent to. */
    public static BuyIntentTask flow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BuyIntentTask ended = flow;
        flow = null;
        if (ended != null) {
            ended.end();
        }
        finish();
    }
}
