package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import callbacks.PurchaseListener;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import products.OfferDetail;
import products.PricingPhase;
import products.Subscription;
import products.SubscriptionData;

/**
 * Play Billing stand-in: the billing client (BillingClientImpl), with the members the app's purchase flow
 * reads; r1.a_2 is the same client under its R8 names. There is no store and no network: connecting
 * succeeds on the main looper, product details come from the small catalogue held here, and the store
 * holds a purchase only where a test's own call put one in testPurchases. So a purchase flow ends unpaid
 * (ProxyBillingActivity reports that the user canceled) and the queries find no purchases.
 */
public class PlayBillingClient {
    /** The store's purchases: none, unless a test adds one. */
    public static final List<Purchase> testPurchases = new ArrayList<>();

    public final Context context;
    public final ListenerHolder listenerHolder = new ListenerHolder();
    public final Handler callbackHandler = new Handler(Looper.getMainLooper());
    public final Object config = new Object();
    public final String libraryVersion = "stand-in";
    public final boolean pendingPurchasesEnabled = true;
    public final boolean alternativeBillingEnabled = false;
    public boolean subscriptionsSupported;
    public boolean extraParamsSupported;
    public boolean multiItemSupported;
    public boolean productDetailsSupported;
    public boolean offerTokensSupported;
    public boolean packageNameSupported;
    private boolean ready;

    public PlayBillingClient(Context context, PurchaseListener listener) {
        this.context = context;
        this.listenerHolder.listener = listener;
    }

    /** Connects on the main looper, to a store that supports everything the purchase flow asks about. */
    public void startConnection(Runnable onConnected) {
        callbackHandler.post(() -> {
            ready = true;
            subscriptionsSupported = true;
            extraParamsSupported = true;
            multiItemSupported = true;
            productDetailsSupported = true;
            offerTokensSupported = true;
            packageNameSupported = true;
            onConnected.run();
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Runs the service call at once, on the calling thread; it cannot time out. */
    @SuppressWarnings("unchecked")
    public Future<Object> submit(Callable<?> task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask<Object> future = new FutureTask<>((Callable<Object>) task);
        future.run();
        return future;
    }

    public void logEvent(Object event) {
        Log.d("BillingClient", String.valueOf(event));
    }

    /** Tells the purchases listener how a purchase flow ended, with no purchase. */
    public void deliverResult(G4.a_2 result) {
        listenerHolder.listener.onPurchasesUpdated(result, null);
    }

    /**
     * The suspending product details query (the library's Kotlin extension): the catalogue's products of
     * that type among the ids, answered on the main looper.
     */
    public Object queryProductDetails(String productType, List<String> productIds, Continuation<? super SubscriptionData> continuation) {
        List<Subscription> found = new ArrayList<>();
        for (String productId : productIds) {
            Subscription product = catalogue(productId);
            if (product != null && product.productType.equals(productType)) {
                found.add(product);
            }
        }
        SubscriptionData details = new SubscriptionData(found);
        Continuation<? super SubscriptionData> resumed = IntrinsicsKt.intercepted(continuation);
        callbackHandler.post(() -> resumed.resumeWith(details));
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /** The store's purchases of products of that type, answered on the main looper. */
    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : testPurchases) {
            Subscription product = catalogue(purchase.c.optString("productId"));
            if (product != null && product.productType.equals(productType)) {
                found.add(purchase);
            }
        }
        callbackHandler.post(() -> listener.onQueryPurchasesResponse(Responses.OK, found));
    }

    /** The catalogue: the weekly subscription, with a free 3-day trial offer and its base plan. */
    public static Subscription catalogue(String productId) {
        if (!"weekly_sub".equals(productId)) {
            return null;
        }
        ArrayList<SubscriptionOffer> offers = new ArrayList<>();
        offers.add(new OfferDetail("weekly-sub-trial", Arrays.<PricePhase>asList(
                new PricingPhase("Free", 0L, "USD", "P3D", 2),
                new PricingPhase("$4.99", 4990000L, "USD", "P1W", 1))));
        offers.add(new OfferDetail("weekly-sub-base", Collections.<PricePhase>singletonList(
                new PricingPhase("$4.99", 4990000L, "USD", "P1W", 1))));
        return new Subscription(productId, offers);
    }

    /** Holds the PurchasesUpdatedListener. */
    public static final class ListenerHolder {
        public PurchaseListener listener;
    }
}
