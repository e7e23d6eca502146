/*
 * Handles three different clicks on the premium screen, chosen by the mode fixed at construction.
 * Mode 0 opens a web page with an ACTION_VIEW intent, and mode 1 closes the screen and, after
 * onboarding, returns to MainActivity. Any other mode starts a purchase of the activity's weekly
 * subscription. That path picks the cheapest offer token, builds and validates ProductParams and
 * FlowParams, checks the billing client's feature flags, fills a request Bundle, waits up to 5000
 * ms for a buy-intent bundle and starts ProxyBillingActivity with the returned PendingIntent.
 * State it reads from the activity includes billingManager, weeklySubscription, isComeFromBoarding
 * and the static BillingManager.isReady.
 */
package app.premium.listeners;

import billing.BillingManager;
import purchases.FlowParams;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import billing.BillingEvents;
import billing.BuyIntentTask;
import billing.PlayBillingClient;
import billing.PricePhase;
import billing.ProductInfo;
import billing.ProductParams;
import billing.Responses;
import billing.SubscriptionOffer;
import callbacks.PurchaseListener;
import collections.ListUtils;
import com.android.billingclient.api.ProxyBillingActivity;
import com.cyrerex.flashlight_sos.activitise.MainActivity;
import com.cyrerex.flashlight_sos.activitise.PremiumActivity;
import com.google.android.gms.internal.ads.Nj;
import com.google.android.gms.internal.ads.c1_2;
import com.google.android.gms.internal.play_billing.c_2;
import com.google.android.gms.internal.play_billing.e_2;
import com.google.android.gms.internal.play_billing.o_2;
import enums.Ordinals;
import outlines.Outlines;
import params.UpdateParams;
import results.BillingResponse;
import runtime.NullChecks;
import tasks.SwitchTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * One instance serves one button. The activity reference supplies all shared state, so the
 * listener keeps nothing of its own beyond the mode.
 */
public final class PremiumClickListener implements View.OnClickListener {
    /**
     * The screen this listener acts on. It is used as the Context for intents, as the Activity
     * that launches the billing flow, and as the source of the billing manager and weekly product.
     */
    public final PremiumActivity activity;
    /**
     * Selects the click behaviour: 0 opens the web page, 1 closes the screen, and every other
     * value runs the weekly purchase flow.
     */
    public final int mode;

    public PremiumClickListener(PremiumActivity premiumActivity, int i) {
        this.mode = i;
        this.activity = premiumActivity;
    }

    /**
     * Dispatches on mode. Every branch returns from inside the switch, so no branch falls through
     * into another.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            // Opens the web page through any installed app that handles ACTION_VIEW for the parsed
            // Uri.
            case 0: {
                int defaultMode = PremiumActivity.defaultMode;
                Context context = this.activity;
                NullChecks.checkParameterIsNotNull(context, "this$0");
                try {
                    // startActivity throws ActivityNotFoundException when no app can handle the
                    // intent. The catch prints the trace and returns, so the click then has no
                    // visible effect.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://sites.example/view/app-privacypolicy/home?authuser=1")));
                    return;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
            }
            // Closes the premium screen.
            case 1: {
                int defaultMode = PremiumActivity.defaultMode;
                PremiumActivity premiumActivity = this.activity;
                NullChecks.checkParameterIsNotNull(premiumActivity, "this$0");
                if (premiumActivity.isComeFromBoarding) {
                    Intent intent = new Intent(premiumActivity, MainActivity.class);
                    // 131072 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing MainActivity
                    // in the task is brought forward instead of a second one being created.
                    intent.setFlags(131072);
                    premiumActivity.startActivity(intent);
                }
                // finish runs whether or not MainActivity was started, so this screen always
                // leaves the back stack on this click.
                premiumActivity.finish();
                return;
            }
            // Purchase path for the weekly subscription. Nothing happens when the activity has no
            // billing manager.
            default: {
                int defaultMode = PremiumActivity.defaultMode;
                PremiumActivity premiumActivity = this.activity;
                NullChecks.checkParameterIsNotNull(premiumActivity, "this$0");
                Log.d("ContentValues", "handleBilling1: " + "WEEK");
                BillingManager billingManager = premiumActivity.billingManager;
                // A manager that exists while the static BillingManager.isReady flag is false only
                // produces a log line, and no purchase is attempted.
                if (billingManager != null && !BillingManager.isReady) {
                    Log.d("ContentValues", "handleBilling2: " + "WEEK");
                } else if (billingManager != null) {
                    Log.d("ContentValues", "handleBilling4: " + "WEEK");
                    // Only the value 3 leads to a purchase. Values 0 and 2 log and return, and any
                    // other value returns silently.
                    switch (Ordinals.ordinalOf(4)) {
                        case 0:
                            Log.d("ContentValues", "handleBilling 0: " + "WEEK");
                            return;
                        case 2:
                            Log.d("ContentValues", "handleBillingAction 8: ");
                            return;
                        case 3: {
                            Log.d("ContentValues", "handleBilling 9: " + "WEEK");
                            // Without a loaded weekly product, offerToken ends up null, and the
                            // length check further down skips the whole launch.
                            ProductInfo weeklyProduct = premiumActivity.weeklySubscription;
                            String offerToken;
                            if (weeklyProduct != null) {
                                ArrayList offers = weeklyProduct.subscriptionOffers;
                                if (offers != null) {
                                    Log.d("TAG", "handleBillingAction v: " + offers);
                                    // Starts as an empty string. If no pricing phase qualifies, it
                                    // stays empty and the non-empty check below prevents the
                                    // launch.
                                    offerToken = new String();
                                    // Keeps the token of the offer whose pricing phase is cheapest (above 1).
                                    if (!offers.isEmpty()) {
                                        Iterator offerIterator = offers.iterator();
                                        // Starting at Long.MAX_VALUE lets the first qualifying
                                        // phase always win, and later phases replace it only when
                                        // strictly cheaper.
                                        long lowestPrice = Long.MAX_VALUE;
                                        while (offerIterator.hasNext()) {
                                            SubscriptionOffer offer = (SubscriptionOffer) offerIterator.next();
                                            for (PricePhase phase : (ArrayList<PricePhase>) offer.pricingPhases.phaseList) {
                                                Log.d("TAG", "leastPricedOfferToken1: " + phase.priceMicros + "__" + lowestPrice);
                                                Log.d("TAG", "leastPricedOfferToken1: " + phase.formattedPrice + "__" + lowestPrice);
                                                long price = phase.priceMicros;
                                                // Phases priced at 0 or 1 micros are ignored, for
                                                // example a free phase. With offer A having phases 0
                                                // and 4990000 and offer B having 2990000, A is taken
                                                // at 4990000 and then B replaces it, so B's token is
                                                // used.
                                                if (price < lowestPrice && price > 1) {
                                                    offerToken = offer.offerToken;
                                                    NullChecks.checkExpressionValueIsNotNull(offerToken, "leastPricedOffer.offerToken");
                                                    c1_2.j((int) price, "leastPricedOfferToken2: ", "TAG");
                                                    lowestPrice = price;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    offerToken = null;
                                }
                            } else {
                                offerToken = null;
                            }
                            // Launching needs both the product and a non-empty token. An empty
                            // offer list or all-free phases end the click here with nothing shown.
                            if (premiumActivity.weeklySubscription != null && offerToken != null && offerToken.length() > 0) {
                                ProductInfo productInfo = premiumActivity.weeklySubscription;
                                NullChecks.checkNotNull(productInfo);
                                // The product goes into nj.b and the offer token into nj.c, and
                                // ProductParams is then built from nj.
                                Nj nj = new Nj(20);
                                nj.b = productInfo;
                                // When the product has a one-time offer with a token, that token
                                // is written to nj.c first.
                                if (productInfo.oneTimeOffer() != null) {
                                    productInfo.oneTimeOffer().getClass();
                                    String defaultOfferToken = productInfo.oneTimeOffer().offerToken;
                                    if (defaultOfferToken != null) {
                                        nj.c = defaultOfferToken;
                                    }
                                }
                                if (TextUtils.isEmpty(offerToken)) {
                                    throw new IllegalArgumentException("offerToken can not be empty");
                                }
                                // The cheapest offer token chosen above is the value left in nj.c,
                                // so it is the token carried into the ProductParams.
                                nj.c = offerToken;
                                // The product was set just above, so this null check guards only
                                // against nj.b being cleared in between.
                                if (((ProductInfo) nj.b) == null) {
                                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                                }
                                // The purchase always carries exactly one ProductParams, so
                                // hasProducts is true whenever this list is built.
                                List list = ListUtils.listOf(new ProductParams(nj));
                                ArrayList paramsList = new ArrayList<>(list);
                                boolean hasProducts = !paramsList.isEmpty();
                                if (!hasProducts) {
                                    throw new IllegalArgumentException("Details of the products must be provided.");
                                }
                                ProductParams firstParams = (ProductParams) paramsList.get(0);
                                // Every entry must be non-null and share the first entry's
                                // productType, with play_pass_subs exempt. With the single entry
                                // here, only the null check on index 0 applies.
                                for (int index = 0; index < paramsList.size(); index++) {
                                    ProductParams params = (ProductParams) paramsList.get(index);
                                    if (params == null) {
                                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                                    }
                                    if (index != 0) {
                                        ProductInfo product = params.product;
                                        if (!product.productType.equals(firstParams.product.productType) && !product.productType.equals("play_pass_subs")) {
                                            throw new IllegalArgumentException("All products should have same ProductType.");
                                        }
                                    }
                                }
                                // Entries must share the packageName field from their product JSON
                                // unless either side is play_pass_subs. optString returns an empty
                                // string when the key is absent, so products without the key still
                                // compare equal.
                                String packageName = firstParams.product.json.optString("packageName");
                                for (ProductParams params : (ArrayList<ProductParams>) paramsList) {
                                    if (!firstParams.product.productType.equals("play_pass_subs") && !params.product.productType.equals("play_pass_subs") && !packageName.equals(params.product.json.optString("packageName"))) {
                                        throw new IllegalArgumentException("All products must have the same package name.");
                                    }
                                }
                                FlowParams flowParams = new FlowParams();
                                // True only when the first product's JSON carries a non-empty
                                // packageName. This flag later decides whether the client must
                                // support extra params.
                                flowParams.hasPackageName = hasProducts && !((ProductParams) paramsList.get(0)).product.json.optString("packageName").isEmpty();
                                flowParams.accountId = null;
                                flowParams.profileId = null;
                                // Both TextUtils.isEmpty(null) calls return true, so
                                // hasOldPurchase and hasExternalTransaction are both false and the
                                // either-or check passes.
                                boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                                boolean hasExternalTransaction = !TextUtils.isEmpty(null);
                                if (hasOldPurchase && hasExternalTransaction) {
                                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                                }
                                // No old purchase token, external transaction id or proration mode
                                // is given, so this is a new purchase rather than a replacement.
                                UpdateParams updateParams = new UpdateParams();
                                updateParams.oldPurchaseToken = null;
                                updateParams.prorationMode = 0;
                                updateParams.externalTransactionId = null;
                                flowParams.updateParams = updateParams;
                                // The sku details list is left empty, so only the product details
                                // list drives the request.
                                flowParams.skuDetailsList = new ArrayList<>();
                                flowParams.offerPersonalized = false;
                                flowParams.productDetailsParamsList = e_2.p(paramsList);
                                // Launches the purchase flow through the billing client.
                                PlayBillingClient client = (PlayBillingClient) billingManager.billingClient;
                                if (client != null) {
                                    // A purchase listener must be registered. Without one, the
                                    // NOT_INITIALIZED event with code 12 is logged and nothing is
                                    // launched.
                                    if (client.listenerHolder != null && (PurchaseListener) client.listenerHolder.listener != null) {
                                        // A client that is not connected reports DISCONNECTED
                                        // through Outlines.reportFailure with codes 2 and 2, then
                                        // returns.
                                        if (!client.isReady()) {
                                            BillingResponse disconnected = Responses.DISCONNECTED;
                                            Outlines.reportFailure(2, 2, disconnected, client, disconnected);
                                            return;
                                        }
                                        // Copies the empty sku details list into skuDetails, which
                                        // stays empty in this flow. This keeps the size and
                                        // emptiness checks below on the product details path.
                                        ArrayList skuDetails = new ArrayList<>();
                                        skuDetails.addAll((ArrayList) flowParams.skuDetailsList);
                                        e_2 productParamsList = (e_2) flowParams.productDetailsParamsList;
                                        Iterator skuIterator = skuDetails.iterator();
                                        c1_2.p(skuIterator.hasNext() ? skuIterator.next() : null);
                                        c_2 paramsIterator = (c_2) productParamsList.iterator();
                                        // The first ProductParams supplies the productId and
                                        // productType sent with the request.
                                        ProductParams launchParams = (ProductParams) (paramsIterator.hasNext() ? paramsIterator.next() : null);
                                        ProductInfo launchProduct = launchParams.product;
                                        String productId = launchProduct.productId;
                                        String productType = launchProduct.productType;
                                        // Subscription products need subscriptionsSupported on the
                                        // client. Otherwise SUBSCRIPTIONS_NOT_SUPPORTED is
                                        // reported with code 9.
                                        if (productType.equals("subs") && !client.subscriptionsSupported) {
                                            o_2.f("BillingClient", "Current client doesn't support subscriptions.");
                                            BillingResponse unsupported = Responses.SUBSCRIPTIONS_NOT_SUPPORTED;
                                            Outlines.reportFailure(9, 2, unsupported, client, unsupported);
                                            return;
                                        }
                                        UpdateParams currentUpdate;
                                        BillingResponse failure;
                                        int failureCode;
                                        // Any account id, profile id, external transaction id,
                                        // non-zero proration mode, package name or
                                        // personalized-offer flag needs extraParamsSupported. Here
                                        // only hasPackageName can be true, so a product JSON with
                                        // a packageName on a client lacking that support fails
                                        // with code 18.
                                        if (((String) flowParams.accountId != null || (String) flowParams.profileId != null
                                                || (String) (currentUpdate = (UpdateParams) flowParams.updateParams).externalTransactionId != null
                                                || currentUpdate.prorationMode != 0 || flowParams.hasPackageName
                                                || flowParams.offerPersonalized) && !client.extraParamsSupported) {
                                            o_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                                            failure = Responses.EXTRA_PARAMS_NOT_SUPPORTED;
                                            failureCode = 18;
                                        } else {
                                            // Multi-item requests need multiItemSupported, but
                                            // skuDetails is empty here, so this check does not
                                            // trigger in this flow.
                                            if (skuDetails.size() > 1 && !client.multiItemSupported) {
                                                o_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                                                BillingResponse unsupported = Responses.MULTI_ITEM_NOT_SUPPORTED;
                                                Outlines.reportFailure(19, 2, unsupported, client, unsupported);
                                                return;
                                            }
                                            // A non-empty product details list needs
                                            // productDetailsSupported. Passing this check
                                            // therefore guarantees that flag is true further on.
                                            if (!productParamsList.isEmpty() && !client.productDetailsSupported) {
                                                o_2.f("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                                BillingResponse unsupported = Responses.PRODUCT_DETAILS_NOT_SUPPORTED;
                                                Outlines.reportFailure(20, 2, unsupported, client, unsupported);
                                                return;
                                            }
                                            // Every break out of this block leaves failure and
                                            // failureCode set for the shared report after it.
                                            // Normal completion returns inside the block instead.
                                            launch: {
                                                Activity launchActivity = premiumActivity;
                                                Future future;
                                                int errorEvent;
                                                // Clients with extra-param support get a full Bundle
                                                // and a BuyIntentTask. Other clients get a
                                                // SwitchTask that carries only productId and
                                                // productType.
                                                if (client.extraParamsSupported) {
                                                    boolean pendingPurchasesEnabled = client.pendingPurchasesEnabled;
                                                    client.config.getClass();
                                                    client.config.getClass();
                                                    boolean alternativeBillingEnabled = client.alternativeBillingEnabled;
                                                    String libraryVersion = client.libraryVersion;
                                                    // The Bundle always carries the library version, and
                                                    // optional keys are added only when their value is
                                                    // set.
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("playBillingLibraryVersion", libraryVersion);
                                                    // A proration mode of 0 means none, so the key is
                                                    // left out of the bundle for this new purchase.
                                                    int prorationMode = ((UpdateParams) flowParams.updateParams).prorationMode;
                                                    if (prorationMode != 0) {
                                                        bundle.putInt("prorationMode", prorationMode);
                                                    }
                                                    if (!TextUtils.isEmpty((String) flowParams.accountId)) {
                                                        bundle.putString("accountId", (String) flowParams.accountId);
                                                    }
                                                    if (!TextUtils.isEmpty((String) flowParams.profileId)) {
                                                        bundle.putString("obfuscatedProfileId", (String) flowParams.profileId);
                                                    }
                                                    if (flowParams.offerPersonalized) {
                                                        bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                                    }
                                                    if (!TextUtils.isEmpty(null)) {
                                                        bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                                    }
                                                    if (!TextUtils.isEmpty((String) ((UpdateParams) flowParams.updateParams).oldPurchaseToken)) {
                                                        bundle.putString("oldSkuPurchaseToken", (String) ((UpdateParams) flowParams.updateParams).oldPurchaseToken);
                                                    }
                                                    if (!TextUtils.isEmpty(null)) {
                                                        bundle.putString("oldSkuPurchaseId", null);
                                                    }
                                                    if (!TextUtils.isEmpty((String) ((UpdateParams) flowParams.updateParams).externalTransactionId)) {
                                                        bundle.putString("originalExternalTransactionId", (String) ((UpdateParams) flowParams.updateParams).externalTransactionId);
                                                    }
                                                    if (!TextUtils.isEmpty(null)) {
                                                        bundle.putString("paymentsPurchaseParams", null);
                                                    }
                                                    // The client's pending-purchase and
                                                    // alternative-billing settings are passed through as
                                                    // boolean flags.
                                                    if (pendingPurchasesEnabled) {
                                                        bundle.putBoolean("enablePendingPurchases", true);
                                                    }
                                                    if (alternativeBillingEnabled) {
                                                        bundle.putBoolean("enableAlternativeBilling", true);
                                                    }
                                                    // skuDetails is empty in this flow, so the product
                                                    // details branch below is the one that fills the
                                                    // bundle.
                                                    if (!skuDetails.isEmpty()) {
                                                        ArrayList<String> skuTokens = new ArrayList<>();
                                                        new ArrayList<>();
                                                        new ArrayList<>();
                                                        new ArrayList<>();
                                                        new ArrayList<>();
                                                        Iterator detailsIterator = skuDetails.iterator();
                                                        if (detailsIterator.hasNext()) {
                                                            c1_2.p(detailsIterator.next());
                                                            throw null;
                                                        }
                                                        if (!skuTokens.isEmpty()) {
                                                            bundle.putStringArrayList("skuDetailsTokens", skuTokens);
                                                        }
                                                        if (skuDetails.size() > 1) {
                                                            ArrayList<String> additionalSkus = new ArrayList<>(skuDetails.size() - 1);
                                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetails.size() - 1);
                                                            int size = skuDetails.size();
                                                            if (1 < size) {
                                                                c1_2.p(skuDetails.get(1));
                                                                throw null;
                                                            }
                                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                        }
                                                    } else {
                                                        // With one product, both capacities are 0 and the
                                                        // additional lists stay empty, because only entries
                                                        // after the first go into them.
                                                        ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                                        ArrayList<String> detailsTokens = new ArrayList<>();
                                                        ArrayList<String> offerTokens = new ArrayList<>();
                                                        ArrayList<String> docIds = new ArrayList<>();
                                                        for (int index = 0; index < productParamsList.size(); index++) {
                                                            ProductParams params = (ProductParams) productParamsList.get(index);
                                                            ProductInfo product = params.product;
                                                            // Empty details tokens and empty serialized doc ids
                                                            // are skipped, while one offer token is added for
                                                            // every entry.
                                                            if (!product.detailsToken.isEmpty()) {
                                                                detailsTokens.add(product.detailsToken);
                                                            }
                                                            offerTokens.add(params.offerToken);
                                                            if (!TextUtils.isEmpty(product.serializedDocId)) {
                                                                docIds.add(product.serializedDocId);
                                                            }
                                                            if (index > 0) {
                                                                additionalSkus.add(((ProductParams) productParamsList.get(index)).product.productId);
                                                                additionalSkuTypes.add(((ProductParams) productParamsList.get(index)).product.productType);
                                                            }
                                                        }
                                                        // SKU_OFFER_ID_TOKEN_LIST is always put on this
                                                        // branch, so the offer-token support check next
                                                        // applies to every product details purchase.
                                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                                        if (!detailsTokens.isEmpty()) {
                                                            bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                                        }
                                                        if (!docIds.isEmpty()) {
                                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds);
                                                        }
                                                        if (!additionalSkus.isEmpty()) {
                                                            // The additional lists are put only when there is
                                                            // more than one product, and their types stay
                                                            // index-aligned with their ids.
                                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                        }
                                                    }
                                                    // A client without offerTokensSupported cannot take
                                                    // the token list. The launch stops and
                                                    // OFFER_TOKENS_NOT_SUPPORTED is reported with code
                                                    // 21.
                                                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.offerTokensSupported) {
                                                        failure = Responses.OFFER_TOKENS_NOT_SUPPORTED;
                                                        failureCode = 21;
                                                        break launch;
                                                    }
                                                    boolean hasSkuPackageName;
                                                    // A product packageName is copied as skuPackageName,
                                                    // and the flag records this for the API version
                                                    // choice.
                                                    if (!TextUtils.isEmpty(launchParams.product.json.optString("packageName"))) {
                                                        bundle.putString("skuPackageName", launchParams.product.json.optString("packageName"));
                                                        hasSkuPackageName = true;
                                                    } else {
                                                        hasSkuPackageName = false;
                                                    }
                                                    if (!TextUtils.isEmpty(null)) {
                                                        bundle.putString("accountName", null);
                                                    }
                                                    // A PROXY_PACKAGE extra on the launching activity's
                                                    // intent is forwarded with that package's
                                                    // versionName. A null intent only logs and adds
                                                    // nothing.
                                                    Intent activityIntent = launchActivity.getIntent();
                                                    if (activityIntent == null) {
                                                        o_2.f("BillingClient", "Activity's intent is null.");
                                                    } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                                        String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                                        bundle.putString("proxyPackage", proxyPackage);
                                                        try {
                                                            // An uninstalled proxy package is still reported,
                                                            // with the version replaced by the text "package not
                                                            // found".
                                                            bundle.putString("proxyPackageVersion", client.context.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                                        } catch (PackageManager.NameNotFoundException e) {
                                                            bundle.putString("proxyPackageVersion", "package not found");
                                                        }
                                                    }
                                                    // The API version is 17 with product details, 15
                                                    // with package-name support plus a sku package name,
                                                    // 9 when pending purchases are enabled, and 6
                                                    // otherwise. On this path productDetailsSupported is
                                                    // already proven true and the list is non-empty, so
                                                    // the result is 17.
                                                    int apiVersion = client.productDetailsSupported && !productParamsList.isEmpty() ? 17
                                                            : client.packageNameSupported && hasSkuPackageName ? 15 : client.pendingPurchasesEnabled ? 9 : 6;
                                                    // The task is submitted with a 5000 ms limit. Event
                                                    // 78 is kept as the error event for a non-zero
                                                    // response.
                                                    future = client.submit(new BuyIntentTask(client, apiVersion, productId, productType, flowParams, bundle), 5000L, null, client.callbackHandler);
                                                    errorEvent = 78;
                                                } else {
                                                    // Without extra-param support, the request goes
                                                    // through a SwitchTask, and event 80 is used as the
                                                    // error event.
                                                    future = client.submit(new SwitchTask((Object) client, (Object) productId, (Object) productType, 8), 5000L, null, client.callbackHandler);
                                                    errorEvent = 80;
                                                }
                                                try {
                                                    // A null future means the task was never queued. The
                                                    // result is reported as DISCONNECTED through event
                                                    // 25 and deliverResult.
                                                    if (future == null) {
                                                        BillingResponse disconnected = Responses.DISCONNECTED;
                                                        client.logEvent(BillingEvents.create(25, 2, disconnected));
                                                        client.deliverResult(disconnected);
                                                        return;
                                                    }
                                                    // Waits up to 5000 ms on this thread for the
                                                    // buy-intent bundle. A timeout or cancellation is
                                                    // handled by the first catch below.
                                                    Bundle result = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                    int responseCode = o_2.a("BillingClient", result);
                                                    String debugMessage = o_2.d("BillingClient", result);
                                                    // A non-zero responseCode maps through
                                                    // Responses.fromCode to a response that is logged
                                                    // and delivered. Event 23 is used when a bundle came
                                                    // back, otherwise the path's error event.
                                                    if (responseCode != 0) {
                                                        o_2.f("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                                        BillingResponse response = Responses.fromCode(responseCode, debugMessage);
                                                        client.logEvent(BillingEvents.create(result != null ? 23 : errorEvent, 2, response));
                                                        client.deliverResult(response);
                                                        return;
                                                    }
                                                    // On success, the BUY_INTENT PendingIntent from the
                                                    // bundle is handed to ProxyBillingActivity, which is
                                                    // started from the premium activity.
                                                    Intent proxyIntent = new Intent(launchActivity, ProxyBillingActivity.class);
                                                    proxyIntent.putExtra("BUY_INTENT", (PendingIntent) result.getParcelable("BUY_INTENT"));
                                                    launchActivity.startActivity(proxyIntent);
                                                } catch (TimeoutException | CancellationException e) {
                                                    o_2.g("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                                    failure = Responses.TIMEOUT;
                                                    failureCode = 4;
                                                    break launch;
                                                } catch (Exception e) {
                                                    o_2.g("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                                    failure = Responses.DISCONNECTED;
                                                    failureCode = 5;
                                                    break launch;
                                                }
                                                BillingResponse ok = Responses.OK;
                                                // The click ends once the billing UI is started, and
                                                // this method does not wait for the purchase
                                                // outcome.
                                                return;
                                            }
                                        }
                                        // Shared report for every break out of the launch block
                                        // and for the extra-params failure. It uses the chosen
                                        // code with event 2.
                                        Outlines.reportFailure(failureCode, 2, failure, client, failure);
                                        return;
                                    }
                                    // Reached when the client has no registered listener. Only the
                                    // NOT_INITIALIZED event is logged, and no result is delivered.
                                    client.logEvent(BillingEvents.create(12, 2, Responses.NOT_INITIALIZED));
                                }
                            }
                            return;
                        }
                        default:
                            return;
                    }
                }
                // Also reached when billingManager is null or not ready, so those cases end the
                // click without starting any purchase.
                return;
            }
        }
    }
}
