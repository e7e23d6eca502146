/*
 * Connects the billing client in the constructor, and once connected launches restorePurchases in
 * the coroutine scope of the static lifecycle. That chain awaits the subscription details, then
 * the one-time product details, shows each on the registered screen, and then starts both purchase
 * queries. Each suspend method keeps its progress in its own continuation frame: the frame's state
 * says where to resume and savedManager carries the manager across a suspension. lifecycle must be
 * set before the connection callback runs, and the details reach a screen only while activityRef
 * is set.
 */
package billing;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;

import app.billing.ActivityRef;
import app.billing.PurchaseHandler;
import app.billing.QueryInAppPurchasesContinuation;
import app.billing.QueryProductsContinuation;
import app.billing.QuerySubscriptionsContinuation;
import app.billing.RestorePurchasesContinuation;
import app.prefs.PrefsUtils;
import app.settings.PreferenceStore;

import com.cyrerex.flashlight_sos.MyApplication;

import java.util.Collections;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import premium.PremiumListener;

import products.SubscriptionData;

/**
 * The app's Play Billing wrapper (PremiumClickListener calls it purchases.BillingManager): one per process,
 * made by the first premium screen. Once the client has connected it restores, in the screen's lifecycle:
 * the product details (the weekly subscription's are shown on the open screen), then the purchases already
 * made, which set premium ("is_premium" in the default preferences, read by the app-open ad). The suspend
 * functions are written as Kotlin compiles them, with the continuation frames in app.billing.
 */
public final class BillingManager {
    /**
     * The one product id, sent to the details query for both subscriptions and one-time products.
     */
    public static final List<String> PRODUCT_IDS = Collections.singletonList("weekly_sub");

    /**
     * Set to true only inside the connection callback, before the restore is launched.
     */
    public static boolean isReady;
    public static BillingManager instance;
    public static Lifecycle lifecycle;
    public static ActivityRef activityRef;

    public final PremiumListener premiumListener;
    public final r1.a_2 billingClient;
    /** The product details of the subscriptions. */
    public SubscriptionData inAppPurchases;
    /** The product details of the one-time products. */
    public SubscriptionData restoredInAppPurchases;

    public BillingManager(MyApplication app) {
        // Every premium answer is stored as is_premium in the default preferences.
        this.premiumListener = isPremium -> PrefsUtils.putBoolean(PreferenceStore.getInstance(app).prefs, "is_premium", isPremium);
        this.billingClient = new r1.a_2(app, new PurchaseHandler(this, 0));
        this.billingClient.startConnection(() -> {
            isReady = true;
            // The restore runs in the lifecycle's coroutine scope, so it is cancelled with that
            // lifecycle.
            BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycle), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> restorePurchases(continuation));
        });
    }

    /** The product details, then the purchases of one-time products and of subscriptions. */
    public final Object restorePurchases(Continuation<? super Unit> completion) {
        RestorePurchasesContinuation frame;
        // A frame of this method whose top bit is set is being resumed: removing the bit gives the
        // saved state, so 0x80000001 becomes 1. Any other continuation belongs to the caller and
        // is wrapped in a new frame.
        if (completion instanceof RestorePurchasesContinuation && (((RestorePurchasesContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            frame = (RestorePurchasesContinuation) completion;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new RestorePurchasesContinuation(this, (Continuation) completion);
        }
        Object result = frame.result;
        BillingManager manager;
        switch (frame.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.savedManager = this;
                // The state is set before the call, so a resumption enters case 1 and reads the
                // manager from the frame.
                frame.state = 1;
                // When queryProducts finishes without suspending, the code falls straight through
                // to the purchase queries with this.
                if (queryProducts(frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                manager = this;
                break;
            case 1:
                manager = frame.savedManager;
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Only states 0 and 1 are ever stored, so any other value means the frame was
                // resumed before it started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // an empty answer turns premium off, so the subscriptions, which the app sells, answer last
        manager.billingClient.queryPurchasesAsync("inapp", new PurchaseHandler(manager, 3));
        manager.billingClient.queryPurchasesAsync("subs", new PurchaseHandler(manager, 2));
        return Unit.INSTANCE;
    }

    /** The product details of the subscriptions, then of the one-time products. */
    public final Object queryProducts(Continuation<? super Unit> completion) {
        QueryProductsContinuation frame;
        if (completion instanceof QueryProductsContinuation && (((QueryProductsContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            frame = (QueryProductsContinuation) completion;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new QueryProductsContinuation(this, (Continuation) completion);
        }
        Object result = frame.result;
        // State 0 starts the subscription details, state 1 resumes after them and goes on to the
        // one-time details, and state 2 resumes after those and returns.
        switch (frame.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.savedManager = this;
                frame.state = 1;
                if (querySubscriptions(frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Stored before the call, so a resumption of the one-time details query returns at once
        // through case 2.
        frame.state = 2;
        // savedManager is used here because on resumption through case 1 the frame, not this call,
        // holds the manager that started the chain.
        if (frame.savedManager.queryInAppPurchases(frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        return Unit.INSTANCE;
    }

    public final Object querySubscriptions(Continuation<? super Unit> completion) {
        QuerySubscriptionsContinuation frame;
        if (completion instanceof QuerySubscriptionsContinuation && (((QuerySubscriptionsContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            frame = (QuerySubscriptionsContinuation) completion;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new QuerySubscriptionsContinuation(this, (Continuation) completion);
        }
        Object result = frame.result;
        BillingManager manager;
        switch (frame.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.savedManager = this;
                frame.state = 1;
                // result is either the suspension marker or the details themselves; after a
                // suspension the details arrive in frame.result and are read at case 1.
                result = this.billingClient.queryProductDetails("subs", PRODUCT_IDS, frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                manager = this;
                break;
            case 1:
                manager = frame.savedManager;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both paths reach this line holding the details, which are stored and then pushed to the
        // open screen.
        manager.inAppPurchases = (SubscriptionData) result;
        show(manager.inAppPurchases);
        return Unit.INSTANCE;
    }

    public final Object queryInAppPurchases(Continuation<? super Unit> completion) {
        QueryInAppPurchasesContinuation frame;
        if (completion instanceof QueryInAppPurchasesContinuation && (((QueryInAppPurchasesContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            frame = (QueryInAppPurchasesContinuation) completion;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new QueryInAppPurchasesContinuation(this, (Continuation) completion);
        }
        Object result = frame.result;
        BillingManager manager;
        switch (frame.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.savedManager = this;
                frame.state = 1;
                // Same product id as the subscription query, asked for as a one-time product.
                result = this.billingClient.queryProductDetails("inapp", PRODUCT_IDS, frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                manager = this;
                break;
            case 1:
                manager = frame.savedManager;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Kept apart from inAppPurchases, so neither query overwrites the other's details.
        manager.restoredInAppPurchases = (SubscriptionData) result;
        show(manager.restoredInAppPurchases);
        return Unit.INSTANCE;
    }

    /**
     * With no registered screen the details stay only in the manager's fields.
     */
    private static void show(SubscriptionData details) {
        if (activityRef != null) {
            activityRef.applySubscriptionData(details);
        }
    }
}
