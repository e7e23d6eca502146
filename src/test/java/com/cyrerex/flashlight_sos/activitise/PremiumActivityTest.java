/*
 * Tests the premium screen against the billing test doubles. PlayBillingClient.testPurchases holds
 * the purchases the store returns, and ProxyBillingActivity is the activity that the Buy button's
 * purchase flow starts. The result is read from the is_premium default preference, the next
 * started intent and isFinishing.
 */
package com.cyrerex.flashlight_sos.activitise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import billing.BillingManager;
import billing.PlayBillingClient;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.cyrerex.flashlight_sos.NewProcess;

import layouts.PremiumBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The premium screen: the weekly plan from the billing catalogue, Buy, close, privacy, restored purchases. */
@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {

    @Before
    public void newProcess() {
        NewProcess.start();
        // Billing state is static, so it is reset here. Without the reset, a ready client or a
        // purchase left by the previous test would change this test's result.
        BillingManager.instance = null;
        BillingManager.isReady = false;
        BillingManager.activityRef = null;
        PlayBillingClient.testPurchases.clear();
        ProxyBillingActivity.flow = null;
    }

    /**
     * A null intent builds the activity without extras, so it behaves as not opened from
     * onboarding.
     */
    private static PremiumActivity open(Intent intent) {
        return Robolectric.buildActivity(PremiumActivity.class, intent).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean isPremium() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("is_premium", false);
    }

    /**
     * Builds a weekly_sub purchase from JSON with the given state and acknowledged set to false.
     * The tests use state 0 for a paid purchase and 4 for one that does not count as purchased.
     */
    private static Purchase purchase(int purchaseState) throws Exception {
        return new Purchase("{\"productId\":\"weekly_sub\",\"purchaseToken\":\"token-1\",\"purchaseState\":" + purchaseState + ",\"acknowledged\":false}");
    }

    /** Starts the activity the purchase flow started, as the system would. */
    private static void endFlow(Activity premium) {
        // Takes the intent the Buy click started and checks that it targets ProxyBillingActivity.
        // It then builds that activity so the flow completes, and idling delivers the result to
        // the premium screen.
        Intent flow = shadowOf(premium).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), flow.getComponent().getClassName());
        Robolectric.buildActivity(ProxyBillingActivity.class, flow).setup();
        idle();
    }

    @Test
    public void theWeeklyPlanShowsWhenTheProductsArriveAndOnTheNextScreenAtOnce() {
        PremiumBinding binding = open(null).binding;
        // Idling lets the product details arrive and fill the price, term and discount texts.
        idle();
        assertEquals("$4.99", binding.priceText.getText().toString());
        assertEquals(" $4.99/Weekly after Free 3-day trial ", binding.termText.getText().toString());
        assertEquals(" 99% off", binding.offText.getText().toString());

        // A second screen shows the price without idling, so the details from the first load are
        // reused.
        assertEquals("$4.99", open(null).binding.priceText.getText().toString());
    }

    @Test
    public void buyStartsTheFlowAndItEndsUnpaid() {
        PremiumActivity premium = open(null);
        idle();
        // btnAllowLoc is the Buy button.
        premium.binding.btnAllowLoc.performClick();
        endFlow(premium);

        // With no test purchases, the flow ends without a purchase: premium stays off, and the
        // screen stays open with nothing started.
        assertFalse(isPremium());
        assertFalse(premium.isFinishing());
        assertNull(shadowOf(premium).getNextStartedActivity());
    }

    @Test
    public void aPurchaseATestSetsIsAcknowledgedAndGrantsPremium() throws Exception {
        PremiumActivity premium = open(null);
        idle();
        assertFalse(isPremium());
        Purchase paid = purchase(0);
        // Adding the purchase before Buy makes the flow return it as paid.
        PlayBillingClient.testPurchases.add(paid);

        premium.binding.btnAllowLoc.performClick();
        endFlow(premium);

        assertTrue(paid.c.getBoolean("acknowledged"));
        assertTrue(isPremium());
        // After the grant, the screen goes to MainActivity and finishes.
        assertEquals(MainActivity.class.getName(), shadowOf(premium).getNextStartedActivity().getComponent().getClassName());
        assertTrue(premium.isFinishing());
    }

    @Test
    public void closeGoesToMainOnlyWhenTheScreenCameFromOnboarding() {
        PremiumActivity fromBoarding = open(new Intent(RuntimeEnvironment.getApplication(), PremiumActivity.class)
                .putExtra("INTENT_IS_COME_FROM_BOARDING", true));
        fromBoarding.binding.closeButton.performClick();
        Intent main = shadowOf(fromBoarding).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // This is an exact equality check, so REORDER_TO_FRONT must be the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, main.getFlags());
        assertTrue(fromBoarding.isFinishing());

        PremiumActivity fromMain = open(null);
        fromMain.binding.closeButton.performClick();
        // When the screen was opened from main, close only finishes it and starts nothing.
        assertNull(shadowOf(fromMain).getNextStartedActivity());
        assertTrue(fromMain.isFinishing());
    }

    @Test
    public void thePrivacyLinkOpensThePolicyPage() {
        PremiumActivity premium = open(null);
        premium.binding.premiumText.performClick();
        Intent page = shadowOf(premium).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(Uri.parse("https://sites.example/view/app-privacypolicy/home?authuser=1"), page.getData());
    }

    @Test
    public void aPurchaseTheStoreHoldsIsRestored() throws Exception {
        // The purchase is in place before open, so the check made at start finds it and restores
        // premium.
        PlayBillingClient.testPurchases.add(purchase(0));
        open(null);
        idle();
        assertTrue(isPremium());
    }

    @Test
    public void noPurchasedPurchaseTurnsPremiumOff() throws Exception {
        // commit writes synchronously, so premium is on before the activity starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("is_premium", true).commit();
        // A state-4 purchase does not count, so with no purchased purchase, premium is turned off.
        PlayBillingClient.testPurchases.add(purchase(4));
        open(null);
        idle();
        assertFalse(isPremium());
    }
}
