/*
 * Handles Play Billing callbacks for a BillingManager, and each path ends by setting the flag on
 * the manager's premium listener. For a successful update, a purchase that is already acknowledged
 * turns premium on at once. An unacknowledged purchase is acknowledged through the manager's
 * billing client, with a new handler of type 1 as its callback. That callback's response opens
 * MainActivity and turns premium on. callbackType only picks a branch in onQueryPurchasesResponse,
 * and both branches run the same steps.
 */
package app.billing;

import billing.BillingManager;

import premium.PremiumListener;

import app.settings.ColorPresets;

import app.callbacks.AppUtilsKt;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import callbacks.PurchaseListener;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.cyrerex.flashlight_sos.activitise.MainActivity;
import com.cyrerex.flashlight_sos.activitise.PremiumActivity;
import com.google.android.gms.internal.ads.XH;
import com.google.android.gms.internal.play_billing.B0_2;
import com.google.android.gms.internal.play_billing.o_2;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class PurchaseHandler implements PurchaseListener, AcknowledgePurchaseResponseListener, PurchasesResponseListener {
    public final int callbackType;
    public final BillingManager billingManager;

    public PurchaseHandler(BillingManager billingManager, int callbackType) {
        this.callbackType = callbackType;
        this.billingManager = billingManager;
    }

    /**
     * Runs when an acknowledgement finishes, or directly from onPurchasesUpdated when the request
     * is not sent. The result is not read. When an activity reference is held, it is used as a
     * PremiumActivity that starts MainActivity and then finishes itself. Premium is set to true in
     * every case.
     */
    public void onAcknowledgePurchaseResponse(G4.a_2 billingResult) {
        BillingManager billingManager = this.billingManager;
        X5.h_2.f(billingManager, "this$0");
        X5.h_2.f(billingResult, "it");
        ActivityRef activityRef = BillingManager.activityRef;
        if (activityRef != null) {
            PremiumActivity premiumActivity = (PremiumActivity) activityRef;
            premiumActivity.startActivity(new Intent(premiumActivity, MainActivity.class));
            premiumActivity.finish();
        }
        ((PremiumListener) billingManager.premiumListener).setPremium(true);
    }

    /**
     * The response code picks the path. Code 0 walks the purchase list, and 7 turns premium on.
     * Any other code returns without changing premium.
     */
    public void onPurchasesUpdated(G4.a_2 billingResult, List purchases) {
        BillingManager billingManager = this.billingManager;
        X5.h_2.f(billingManager, "this$0");
        X5.h_2.f(billingResult, "billingResult");
        int responseCode = billingResult.c;
        PremiumListener premiumListener = (PremiumListener) billingManager.premiumListener;
        if (responseCode == 0) {
            // A null list with code 0 only logs a message. An empty list skips the loop and
            // changes nothing.
            if (purchases != null) {
                List list = purchases;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    X5.h_2.e(purchase, "purchase");
                    JSONObject originalJson = purchase.c;
                    // A purchaseState of 4 maps to 2, and any other value, or a missing field,
                    // maps to 1. Only items that map to 1 are handled here.
                    if ((originalJson.optInt("purchaseState", 1) != 4 ? (char) 1 : (char) 2) == 1) {
                        // A missing acknowledged field counts as acknowledged, so such a purchase
                        // takes the immediate-premium path.
                        if (originalJson.optBoolean("acknowledged", true)) {
                            Log.e("BillingTool", "handlePurchase: purchase already acknowledged");
                            premiumListener.setPremium(true);
                            ActivityRef activityRef = BillingManager.activityRef;
                            if (activityRef != null) {
                                PremiumActivity premiumActivity = (PremiumActivity) activityRef;
                                Log.d("ContentValues", "purchaseAlreadyAcknowledged: ");
                                // The saved flag and the toast happen only while an activity
                                // reference is held. The listener was already updated either way.
                                AppUtilsKt.setFlagTrue(premiumActivity, "SavePurchasedSubscription");
                                Toast.makeText(premiumActivity, "Purchased", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // The token field is tried first and purchaseToken is the fallback.
                            // When neither is present the fallback is an empty string, which the
                            // empty-token branch below handles.
                            String optString = originalJson.optString("token", originalJson.optString("purchaseToken"));
                            if (optString == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            C3.x_2 acknowledgeParams = new C3.x_2();
                            acknowledgeParams.a = optString;
                            r1.a_2 billingClient = (r1.a_2) billingManager.billingClient;
                            // With no billing client on the manager, this purchase is neither
                            // acknowledged nor counted as premium.
                            if (billingClient != null) {
                                // Acknowledge the purchase through the billing client
                                PurchaseHandler callback = new PurchaseHandler(billingManager, 1);
                                G4.a_2 result;
                                B0_2 logEntry;
                                // Each branch that does not send the request picks a result and a
                                // log entry. It then falls through to log the entry and report the
                                // result to the callback, so premium is still turned on.
                                if (!billingClient.a()) {
                                    result = r1.n_2.j;
                                    logEntry = r1.l_2.a(2, 3, result);
                                } else if (TextUtils.isEmpty(acknowledgeParams.a)) {
                                    o_2.f("BillingClient", "Please provide a valid purchase token.");
                                    result = r1.n_2.g;
                                    logEntry = r1.l_2.a(26, 3, result);
                                } else if (billingClient.l) {
                                    // A non-null return from f skips the synchronous report below
                                    // and leaves reporting to the callback given to f. continue
                                    // then moves on to the next purchase.
                                    if (billingClient.f(new C3.i_2(billingClient, acknowledgeParams, callback, 9), 30000L,
                                            new XH(billingClient, 22, callback), billingClient.c()) != null) {
                                        continue;
                                    }
                                    result = billingClient.e();
                                    logEntry = r1.l_2.a(25, 3, result);
                                } else {
                                    result = r1.n_2.b;
                                    logEntry = r1.l_2.a(27, 3, result);
                                }
                                billingClient.g(logEntry);
                                callback.onAcknowledgePurchaseResponse(result);
                            }
                        }
                    }
                }
                return;
            }
            Log.e("BillingTool", "no purchased item found");
            return;
        }
        if (responseCode != 7) {
            return;
        }
        // Premium is set before the activity check, so it is turned on even when no activity
        // reference is held.
        premiumListener.setPremium(true);
        ActivityRef activityRef2 = BillingManager.activityRef;
        if (activityRef2 != null) {
            Log.d("ContentValues", "itemAlreadyOwned: ");
        }
        Log.e("BillingTool", "billingResultResponseCode: ITEM_ALREADY_OWNED");
    }

    /**
     * Only the list decides the outcome. An empty list turns premium off. Each item whose
     * purchaseState is not 4 turns it on. A non-empty list whose items all have state 4 leaves
     * premium unchanged.
     */
    public void onQueryPurchasesResponse(G4.a_2 billingResult, List pListPurchases) {
        switch (this.callbackType) {
            case 2:
                BillingManager billingManager = this.billingManager;
                X5.h_2.f(billingManager, "this$0");
                X5.h_2.f(billingResult, "<anonymous parameter 0>");
                X5.h_2.f(pListPurchases, "pListPurchases");
                if (pListPurchases.isEmpty()) {
                    ((PremiumListener) billingManager.premiumListener).setPremium(false);
                }
                Iterator it = pListPurchases.iterator();
                while (it.hasNext()) {
                    if ((((Purchase) it.next()).c.optInt("purchaseState", 1) != 4 ? (char) 1 : (char) 2) == 1) {
                        ((PremiumListener) billingManager.premiumListener).setPremium(true);
                    }
                }
                return;
            default:
                BillingManager billingManager2 = this.billingManager;
                X5.h_2.f(billingManager2, "this$0");
                X5.h_2.f(billingResult, "<anonymous parameter 0>");
                X5.h_2.f(pListPurchases, "pListPurchases");
                if (pListPurchases.isEmpty()) {
                    ((PremiumListener) billingManager2.premiumListener).setPremium(false);
                }
                Iterator it2 = pListPurchases.iterator();
                while (it2.hasNext()) {
                    if ((((Purchase) it2.next()).c.optInt("purchaseState", 1) != 4 ? (char) 1 : (char) 2) == 1) {
                        ((PremiumListener) billingManager2.premiumListener).setPremium(true);
                    }
                }
                return;
        }
    }
}
