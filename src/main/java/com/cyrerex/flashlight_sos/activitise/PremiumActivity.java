/*
 * Shows a premium subscription screen and fills it with the weekly plan's price, term and discount
 * text. onCreate inflates the layout and checks that every required child view exists, throwing
 * with the missing view's resource name if one is absent. It keeps seven of those views in a
 * PremiumBinding. It hands this activity and its lifecycle to BillingManager through static fields
 * and creates the shared BillingManager if none exists yet. It then passes any purchase data the
 * manager already holds to applySubscriptionData, which writes into the bound views. Click
 * listeners and a pulsing animation go on the bound views, and onStart attaches a back-press
 * callback tied to this activity's lifecycle.
 */
package com.cyrerex.flashlight_sos.activitise;

import com.cyrerex.flashlight_sos.R;
import billing.BillingManager;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import base.BackPressCallback;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBindings;

import com.cyrerex.flashlight_sos.MyApplication;

import app.premium.listeners.PremiumClickListener;
import app.premium.listeners.PremiumClickListener2;
import app.premium.listeners.LocaleActivityBase;

import app.billing.ActivityRef;

import app.settings.ColorPresets;

import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import layouts.PremiumBinding;

import products.OfferDetail;
import products.PricingPhase;
import products.Subscription;
import products.SubscriptionData;

import util.StringOutlines;

/**
 * Implements ActivityRef so that onCreate can store this instance in BillingManager.activityRef
 * next to the activity's lifecycle.
 */
public final class PremiumActivity extends LocaleActivityBase implements ActivityRef {

    /**
     * A blank final assigned in the static block below, so it is not a compile-time constant; its
     * value reaches the other two mode fields only through static initialization order.
     */
    public static final int DEFAULT_MODE;
    /**
     * Set once in onCreate after every required view is found; applySubscriptionData and the
     * listener setup read it, so they depend on onCreate having completed.
     */
    public PremiumBinding binding;
    /**
     * Read from the launching intent's "INTENT_IS_COME_FROM_BOARDING" extra; it stays false when
     * the intent has no such extra.
     */
    public boolean isComeFromBoarding;
    /**
     * The shared BillingManager.instance captured in onCreate; it stays null when no instance
     * exists and MyApplication.instance is also null, and then no pricing data is applied.
     */
    public BillingManager billingManager;
    /**
     * Holds the last subscription whose productId equalled "weekly_sub" in the data passed to
     * applySubscriptionData; nothing else in this class writes it.
     */
    public Subscription weeklySubscription;
    /**
     * Created with the field initializers, before onCreate, and handed to the back-press
     * dispatcher in onStart.
     */
    public final BackPressCallback subscriptionListener = new BackPressCallback(this, 8);

    static {
        // Runs before the initializers of defaultMode and state because it comes first in the
        // class body, so both of those read 0 here.
        DEFAULT_MODE = 0;
    }

    /** The names the listeners read the mode under. */
    public static final int defaultMode = DEFAULT_MODE;
    /**
     * A second name for the same mode value, also 0 after class initialization.
     */
    public static final int state = DEFAULT_MODE;

    public PremiumActivity() {
        super(1);
    }

    /**
     * Every required view is checked before setContentView runs, so a layout lacking one never
     * becomes the content view. The running variable i is set to each id just before its lookup,
     * so on the first null the method skips the whole nested chain and reaches the throw at the
     * end with i still naming the missing view. Only the root and the seven views stored in the
     * binding are kept; the other lookups only prove those views exist.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the returned view is the layout root
        // itself, which is later cast to ConstraintLayout and set as the content view.
        View viewInf = getLayoutInflater().inflate(R.layout.activity_premium, null, false);
        // Each assignment to i just before a lookup is what lets the final exception report the
        // right resource name.
        int i = R.id.premium_buy;
        TextView btn = (TextView) ViewBindings.findChildViewById(viewInf, R.id.premium_buy);
        if (btn != null) {
            i = R.id.premium_card;
            if (((ConstraintLayout) ViewBindings.findChildViewById(viewInf, R.id.premium_card)) != null) {
                i = R.id.premium_guide_start;
                if (((Guideline) ViewBindings.findChildViewById(viewInf, R.id.premium_guide_start)) != null) {
                    i = R.id.premium_guide_end;
                    if (((Guideline) ViewBindings.findChildViewById(viewInf, R.id.premium_guide_end)) != null) {
                        i = R.id.premium_guide_top;
                        if (((Guideline) ViewBindings.findChildViewById(viewInf, R.id.premium_guide_top)) != null) {
                            i = R.id.premium_guide_bottom;
                            if (((Guideline) ViewBindings.findChildViewById(viewInf, R.id.premium_guide_bottom)) != null) {
                                i = R.id.premium_icon_1;
                                if (((ImageView) ViewBindings.findChildViewById(viewInf, R.id.premium_icon_1)) != null) {
                                    i = R.id.premium_icon_2;
                                    if (((ImageView) ViewBindings.findChildViewById(viewInf, R.id.premium_icon_2)) != null) {
                                        i = R.id.premium_icon_3;
                                        if (((ImageView) ViewBindings.findChildViewById(viewInf, R.id.premium_icon_3)) != null) {
                                            i = R.id.premium_icon_4;
                                            if (((ImageView) ViewBindings.findChildViewById(viewInf, R.id.premium_icon_4)) != null) {
                                                i = R.id.premium_icon_5;
                                                if (((ImageView) ViewBindings.findChildViewById(viewInf, R.id.premium_icon_5)) != null) {
                                                    i = R.id.premium_icon_6;
                                                    if (((ImageView) ViewBindings.findChildViewById(viewInf, R.id.premium_icon_6)) != null) {
                                                        i = R.id.premium_icon_7;
                                                        if (((ImageView) ViewBindings.findChildViewById(viewInf, R.id.premium_icon_7)) != null) {
                                                            i = R.id.premium_icon_8;
                                                            if (((ImageView) ViewBindings.findChildViewById(viewInf, R.id.premium_icon_8)) != null) {
                                                                i = R.id.premium_icon_9;
                                                                if (((ImageView) ViewBindings.findChildViewById(viewInf, R.id.premium_icon_9)) != null) {
                                                                    i = R.id.premium_icon_10;
                                                                    if (((ImageView) ViewBindings.findChildViewById(viewInf, R.id.premium_icon_10)) != null) {
                                                                        i = R.id.iv_search;
                                                                        if (((ImageView) ViewBindings.findChildViewById(viewInf, R.id.iv_search)) != null) {
                                                                            i = R.id.premium_icon_11;
                                                                            if (((ImageView) ViewBindings.findChildViewById(viewInf, R.id.premium_icon_11)) != null) {
                                                                                i = R.id.premium_icon_12;
                                                                                if (((ImageView) ViewBindings.findChildViewById(viewInf, R.id.premium_icon_12)) != null) {
                                                                                    i = R.id.premium_icon_13;
                                                                                    if (((ImageView) ViewBindings.findChildViewById(viewInf, R.id.premium_icon_13)) != null) {
                                                                                        i = R.id.premium_close;
                                                                                        ImageView img = (ImageView) ViewBindings.findChildViewById(viewInf, R.id.premium_close);
                                                                                        if (img != null) {
                                                                                            // The cast assumes the layout's root element is a
                                                                                            // ConstraintLayout; it comes before setContentView
                                                                                            // passes this root on.
                                                                                            ConstraintLayout conlay = (ConstraintLayout) viewInf;
                                                                                            i = R.id.premium_title;
                                                                                            if (((TextView) ViewBindings.findChildViewById(viewInf, R.id.premium_title)) != null) {
                                                                                                i = R.id.premium_privacy;
                                                                                                TextView premium = (TextView) ViewBindings.findChildViewById(viewInf, R.id.premium_privacy);
                                                                                                if (premium != null) {
                                                                                                    i = R.id.premium_trial;
                                                                                                    TextView trial = (TextView) ViewBindings.findChildViewById(viewInf, R.id.premium_trial);
                                                                                                    if (trial != null) {
                                                                                                        i = R.id.premium_features;
                                                                                                        if (((RelativeLayout) ViewBindings.findChildViewById(viewInf, R.id.premium_features)) != null) {
                                                                                                            i = R.id.premium_feature_1;
                                                                                                            if (((TextView) ViewBindings.findChildViewById(viewInf, R.id.premium_feature_1)) != null) {
                                                                                                                i = R.id.premium_feature_2;
                                                                                                                if (((TextView) ViewBindings.findChildViewById(viewInf, R.id.premium_feature_2)) != null) {
                                                                                                                    i = R.id.premium_feature_3;
                                                                                                                    if (((TextView) ViewBindings.findChildViewById(viewInf, R.id.premium_feature_3)) != null) {
                                                                                                                        i = R.id.premium_feature_4;
                                                                                                                        if (((TextView) ViewBindings.findChildViewById(viewInf, R.id.premium_feature_4)) != null) {
                                                                                                                            i = R.id.premium_feature_5;
                                                                                                                            if (((TextView) ViewBindings.findChildViewById(viewInf, R.id.premium_feature_5)) != null) {
                                                                                                                                i = R.id.premium_off;
                                                                                                                                AppCompatTextView offText = (AppCompatTextView) ViewBindings.findChildViewById(viewInf, R.id.premium_off);
                                                                                                                                if (offText != null) {
                                                                                                                                    i = R.id.premium_feature_6;
                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(viewInf, R.id.premium_feature_6)) != null) {
                                                                                                                                        i = R.id.premium_feature_7;
                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(viewInf, R.id.premium_feature_7)) != null) {
                                                                                                                                            i = R.id.premium_feature_8;
                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(viewInf, R.id.premium_feature_8)) != null) {
                                                                                                                                                i = R.id.premium_feature_9;
                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(viewInf, R.id.premium_feature_9)) != null) {
                                                                                                                                                    i = R.id.premium_plan;
                                                                                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(viewInf, R.id.premium_plan)) != null) {
                                                                                                                                                        i = R.id.premium_term;
                                                                                                                                                        AppCompatTextView termText = (AppCompatTextView) ViewBindings.findChildViewById(viewInf, R.id.premium_term);
                                                                                                                                                        if (termText != null) {
                                                                                                                                                            i = R.id.premium_price;
                                                                                                                                                            AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(viewInf, R.id.premium_price);
                                                                                                                                                            if (priceText != null) {
                                                                                                                                                                i = R.id.premium_plan_name;
                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(viewInf, R.id.premium_plan_name)) != null) {
                                                                                                                                                                    // Only the buy button, close button, privacy text,
                                                                                                                                                                    // trial text, discount text, term text and price
                                                                                                                                                                    // text are carried forward; applySubscriptionData
                                                                                                                                                                    // writes to the last three.
                                                                                                                                                                    PremiumBinding premiumBinding = new PremiumBinding();
                                                                                                                                                                    premiumBinding.btnAllowLoc = btn;
                                                                                                                                                                    premiumBinding.closeButton = img;
                                                                                                                                                                    premiumBinding.premiumText = premium;
                                                                                                                                                                    premiumBinding.trialText = trial;
                                                                                                                                                                    premiumBinding.offText = offText;
                                                                                                                                                                    premiumBinding.termText = termText;
                                                                                                                                                                    premiumBinding.priceText = priceText;
                                                                                                                                                                    // Must be assigned before applySubscriptionData is
                                                                                                                                                                    // called further down, since that method
                                                                                                                                                                    // dereferences binding for every matching weekly
                                                                                                                                                                    // phase.
                                                                                                                                                                    this.binding = premiumBinding;
                                                                                                                                                                    setContentView(conlay);
                                                                                                                                                                    Intent intent = getIntent();
                                                                                                                                                                    // A null intent leaves isComeFromBoarding at its
                                                                                                                                                                    // default false.
                                                                                                                                                                    if (intent != null) {
                                                                                                                                                                        this.isComeFromBoarding = intent.getBooleanExtra("INTENT_IS_COME_FROM_BOARDING", false);
                                                                                                                                                                    }
                                                                                                                                                                    Lifecycle lifecycle = getLifecycle();
                                                                                                                                                                    // Throws at once if the activity returned a null
                                                                                                                                                                    // lifecycle, before any static state in
                                                                                                                                                                    // BillingManager is touched.
                                                                                                                                                                    Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
                                                                                                                                                                    // Lifecycle and activity reference are stored on
                                                                                                                                                                    // BillingManager statically, before the instance is
                                                                                                                                                                    // created or reused, so the manager sees this screen
                                                                                                                                                                    // as its current activity either way.
                                                                                                                                                                    BillingManager.lifecycle = lifecycle;
                                                                                                                                                                    BillingManager.activityRef = this;

                                                                                                                                                                    // Lazily creates the shared manager only once; a
                                                                                                                                                                    // later PremiumActivity reuses the existing instance
                                                                                                                                                                    // and only replaces the static lifecycle and
                                                                                                                                                                    // activity fields.
                                                                                                                                                                    if (BillingManager.instance == null) {
                                                                                                                                                                        MyApplication app = MyApplication.instance;
                                                                                                                                                                        // With no application instance the manager is not
                                                                                                                                                                        // created, billingManager stays null and both data
                                                                                                                                                                        // blocks below are skipped.
                                                                                                                                                                        if (app != null) {
                                                                                                                                                                            BillingManager.instance = new BillingManager(app);
                                                                                                                                                                        }
                                                                                                                                                                    }

                                                                                                                                                                    this.billingManager = BillingManager.instance;
                                                                                                                                                                    if (this.billingManager != null) {
                                                                                                                                                                        // Applies whatever purchase data the manager already
                                                                                                                                                                        // holds, so prices appear at once when data is
                                                                                                                                                                        // cached; a null field just leaves the layout's
                                                                                                                                                                        // default texts.
                                                                                                                                                                        SubscriptionData productDetailsData = this.billingManager.inAppPurchases;
                                                                                                                                                                        if (productDetailsData != null) {
                                                                                                                                                                            applySubscriptionData(productDetailsData);
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                    // The restored data is applied after the regular
                                                                                                                                                                    // data, so wherever both hold a weekly plan the
                                                                                                                                                                    // restored values are the ones left in the views.
                                                                                                                                                                    BillingManager billingManager = this.billingManager;
                                                                                                                                                                    if (billingManager != null) {
                                                                                                                                                                        SubscriptionData productDetailsData2 = billingManager.restoredInAppPurchases;
                                                                                                                                                                        if (productDetailsData2 != null) {
                                                                                                                                                                            applySubscriptionData(productDetailsData2);
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                    // The close and buy buttons both use
                                                                                                                                                                    // PremiumClickListener with this activity and
                                                                                                                                                                    // different integer codes, 1 and 2; the privacy text
                                                                                                                                                                    // below uses code 0.
                                                                                                                                                                    this.binding.closeButton.setOnClickListener(new PremiumClickListener(this, 1));
                                                                                                                                                                    this.binding.btnAllowLoc.setOnClickListener(new PremiumClickListener(this, 2));
                                                                                                                                                                    // the extra is read again here but the result is not used
                                                                                                                                                                    Intent intent2 = getIntent();
                                                                                                                                                                    intent2.getBooleanExtra("INTENT_IS_COME_FROM_BOARDING", false);
                                                                                                                                                                    TextView textView = this.binding.btnAllowLoc;
                                                                                                                                                                    // Throws if the binding lost its buy button, which
                                                                                                                                                                    // cannot happen here since onCreate only reaches
                                                                                                                                                                    // this point after finding it.
                                                                                                                                                                    Intrinsics.checkNotNullExpressionValue(textView, "binding.btnAllowLoc");
                                                                                                                                                                    // Scales the buy button from 90% to 100% of its size
                                                                                                                                                                    // around its own centre; pivots at 0.5 relative to
                                                                                                                                                                    // self keep it from drifting toward a corner.
                                                                                                                                                                    Animation scaleAnimation = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                                                                                                                                                                    // With REVERSE and INFINITE repeat each 650 ms pass
                                                                                                                                                                    // grows then the next shrinks, so the button pulses
                                                                                                                                                                    // for as long as the view is shown.
                                                                                                                                                                    scaleAnimation.setDuration(650L);
                                                                                                                                                                    scaleAnimation.setRepeatMode(Animation.REVERSE);
                                                                                                                                                                    scaleAnimation.setRepeatCount(Animation.INFINITE);
                                                                                                                                                                    textView.startAnimation(scaleAnimation);
                                                                                                                                                                    // The trial text's listener takes no arguments,
                                                                                                                                                                    // unlike the three PremiumClickListener instances,
                                                                                                                                                                    // which each get this activity.
                                                                                                                                                                    this.binding.trialText.setOnClickListener(new PremiumClickListener2());
                                                                                                                                                                    this.binding.premiumText.setOnClickListener(new PremiumClickListener(this, 0));
                                                                                                                                                                    return;
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i holds that view's id, so getResourceName
        // yields its full resource name for the message.
        String s = viewInf.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }

    /**
     * Overridden only to add the Kotlin non-null check on the new configuration; a null config
     * throws before the superclass sees it.
     */
    @Override
    public final void onConfigurationChanged(Configuration config) {
        Intrinsics.checkNotNullParameter(config, "newConfig");
        super.onConfigurationChanged(config);
    }

    /**
     * addCallback with this activity as lifecycle owner makes the dispatcher call the callback
     * only while the activity is at least started and drop it when the activity is destroyed.
     */
    @Override
    public final void onStart() {
        super.onStart();
        getOnBackPressedDispatcher().addCallback(this,this.subscriptionListener);
    }

    /**
     * Finds the "weekly_sub" entry and reads the pricing phases of its first offer. When that
     * offer has more than one phase, the second phase's formatted price is taken as the comparison
     * price (held in yearlyPrice), and a three-day phase sets the trial flag. Then for each
     * one-week phase the weekly price goes into priceText, and if a comparison price exists the
     * method strikes priceText through and fills termText and offText. A null subscription list
     * does nothing. A non-null offer list is assumed to hold at least one offer, since get(0) on
     * an empty list throws.
     */
    public final void applySubscriptionData(SubscriptionData subscriptionData) {
        String substringRemover;
        // Logs use the ContentValues.TAG constant for the first messages and the tag "sd" for
        // per-phase details.
        Log.d(ContentValues.TAG, "setDataSubscription: " + subscriptionData.subscriptions);
        List list = subscriptionData.subscriptions;
        Log.d(ContentValues.TAG, "setDataSubscription: " + (list != null ? Integer.valueOf(list.size()) : null));
        if (list != null) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Subscription subscription = (Subscription) iterator.next();
                // Starts out holding the product id only for the match below; inside the matched
                // branch it is overwritten with a price string before any later use.
                String yearlyPrice = subscription.productId;
                // The hash test comes before the equals call, and equals settles the match, so
                // only the exact id "weekly_sub" is processed; all other products are skipped.
                if (yearlyPrice.hashCode() == -464108158 && yearlyPrice.equals("weekly_sub")) {
                    // Stored before any price parsing, so the weekly subscription is kept even if
                    // no price text is shown later.
                    this.weeklySubscription = subscription;
                    List offers = subscription.offerDetails;
                    // Becomes true only when a phase of the first offer has billing period "P3D";
                    // it then picks the longer term suffix below.
                    boolean daysFree = false;
                    List pricingPhases = null;
                    // Only the first offer's phases drive the price text; a null offer list or
                    // null pricingPhases leaves pricingPhases null and the method sets no views
                    // for this subscription.
                    OfferDetail firstOffer = offers != null ? (OfferDetail) offers.get(0) : null;
                    if (firstOffer != null && firstOffer.pricingPhases != null) {
                        pricingPhases = firstOffer.pricingPhases.phaseList;
                    }
                    Log.d(ContentValues.TAG, "setDataSubscription: year " + (pricingPhases != null ? Integer.valueOf(pricingPhases.size()) : null));
                    // Never reassigned; it serves as the empty fallback for the comparison price,
                    // and an empty value later skips the strike-through, term and discount
                    // updates.
                    String offerPrice = "";
                    if (pricingPhases != null) {
                        // A single-phase offer has no second phase to compare against, so the
                        // comparison price stays empty and only the weekly price is shown.
                        if (pricingPhases.size() > 1) {
                            // Reads the same first offer again, so the trial scan below goes over
                            // the same phase list as pricingPhases.
                            OfferDetail trialOffer = offers != null ? (OfferDetail) offers.get(0) : null;
                            List trialPhases = null;
                            if (trialOffer != null && trialOffer.pricingPhases != null) {
                                trialPhases = trialOffer.pricingPhases.phaseList;
                            }
                            if (trialPhases != null) {
                                for (Object phaseObj : trialPhases) {
                                    PricingPhase pricingPhase = (PricingPhase) phaseObj;
                                    Log.d("sd", "setDataSubscriptionnew1: " + pricingPhase.formattedPrice);
                                    Log.d("sd", "setDataSubscriptionnew2: " + pricingPhase.priceCurrencyCode);
                                    Log.d("sd", "setDataSubscriptionnew3: " + pricingPhase.recurrenceMode);
                                    Log.d("sd", "setDataSubscriptionnew4: " + pricingPhase.billingPeriod);
                                    // a three-day billing period marks the free trial
                                    if (Intrinsics.areEqual(pricingPhase.billingPeriod, "P3D")) {
                                        daysFree = true;
                                    }
                                }
                            }
                            // This branch runs only after the first offer has shown more than one
                            // phase, yet it reads index 1 of the offer list, so a non-null list
                            // needs at least two offers here or get(1) throws. The second offer's
                            // phases are only logged.
                            if (offers != null) {
                                OfferDetail secondOffer = (OfferDetail) offers.get(1);
                                if (secondOffer != null && secondOffer.pricingPhases != null) {
                                    List secondPhases = secondOffer.pricingPhases.phaseList;
                                    if (secondPhases != null) {
                                        for (Object phaseObj : secondPhases) {
                                            PricingPhase pricingPhasea = (PricingPhase) phaseObj;
                                            Log.d("sd", "setDataSubscriptionnew1a: " + pricingPhasea.formattedPrice);
                                            Log.d("sd", "setDataSubscriptionnew2a: " + pricingPhasea.priceCurrencyCode);
                                            Log.d("sd", "setDataSubscriptionnew3a: " + pricingPhasea.recurrenceMode);
                                            Log.d("sd", "setDataSubscriptionnew4a: " + pricingPhasea.priceAmountMicros);
                                        }
                                    }
                                }
                            }
                            // The second phase of the first offer supplies the comparison price;
                            // pricingPhases already had more than one entry, so index 1 exists. A
                            // null phase or null formatted price falls back to the empty string.
                            OfferDetail baseOffer = offers != null ? (OfferDetail) offers.get(0) : null;
                            if (baseOffer != null && baseOffer.pricingPhases != null) {
                                List basePhases = baseOffer.pricingPhases.phaseList;
                                if (basePhases != null) {
                                    PricingPhase basePhase = (PricingPhase) basePhases.get(1);
                                    yearlyPrice = basePhase != null ? basePhase.formattedPrice : null;
                                    if (yearlyPrice == null) {
                                        yearlyPrice = offerPrice;
                                    }
                                } else {
                                    yearlyPrice = "";
                                }
                            } else {
                                yearlyPrice = "";
                            }
                        } else {
                            yearlyPrice = offerPrice;
                        }
                        Log.d("sd", "setDataSubscription: " + yearlyPrice);
                    } else {
                        yearlyPrice = offerPrice;
                    }

                    // Runs for each phase with period "P1W", so if several phases are weekly the
                    // last one's values stay in the views.
                    if (pricingPhases != null) {
                        for (Object phaseObj : pricingPhases) {
                            PricingPhase pricingPhase = (PricingPhase) phaseObj;
                            if (Intrinsics.areEqual(pricingPhase.billingPeriod, "P1W")) {
                                String formattedPrice = pricingPhase.formattedPrice;
                                // Throws if a weekly phase has no formatted price, stopping the
                                // rest of the method.
                                Intrinsics.checkNotNullExpressionValue(formattedPrice, "pricingPhase.formattedPrice");
                                // removeSuffix drops only an exact trailing ".00": "$5.00" becomes
                                // "$5", while "$4.50" and a comma form such as "5,00" stay
                                // unchanged.
                                String weeklyPrice = StringsKt.removeSuffix(formattedPrice, ".00");
                                this.binding.priceText.setText(weeklyPrice);
                                // With no comparison price the weekly price is shown plain, and
                                // the strike-through, term and discount steps are skipped for this
                                // phase.
                                if (yearlyPrice.length() <= 0) {
                                    continue;
                                }
                                TextView priceView = this.binding.priceText;
                                // strike-through flag
                                priceView.setPaintFlags(priceView.getPaintFlags() | 16);
                                PremiumBinding currentBinding;
                                String termSuffix;
                                // Both branches strip ".00" from the comparison price the same
                                // way; only the wording after it depends on whether a three-day
                                // phase was found.
                                if (daysFree) {
                                    currentBinding = this.binding;
                                    substringRemover = StringsKt.removeSuffix(yearlyPrice, ".00");
                                    termSuffix = "/Weekly after Free 3-day trial ";
                                } else {
                                    currentBinding = this.binding;
                                    substringRemover = StringsKt.removeSuffix(yearlyPrice, ".00");
                                    termSuffix = "/Weekly  ";
                                }

                                // StringOutlines.concat receives the separator first, then the
                                // stripped comparison price and the chosen suffix; its result
                                // replaces the term text outright.
                                String concat = StringOutlines.concat(" ", substringRemover, termSuffix);
                                currentBinding.termText.setText(concat);
                                this.binding.priceText.setText(weeklyPrice);
                                // Removing every non-digit turns a price string into a bare digit
                                // run, so the currency sign, separators and decimal point are all
                                // lost: "$4.99" becomes "499" and "$5" becomes "5".
                                Matcher matcher = Pattern.compile("[^0-9]").matcher(weeklyPrice);
                                String weeklyDigits = matcher.replaceAll("");
                                Intrinsics.checkNotNullExpressionValue(weeklyDigits, "nativePattern.matcher(in…).replaceAll(replacement)");
                                Matcher matcher2 = Pattern.compile("[^0-9]").matcher(yearlyPrice);
                                String yearlyDigits = matcher2.replaceAll("");
                                Intrinsics.checkNotNullExpressionValue(yearlyDigits, "nativePattern.matcher(in…).replaceAll(replacement)");
                                // A price with no digits at all would make parseDouble throw on
                                // the empty string; this check skips the discount for that phase
                                // and keeps the text already written.
                                if (yearlyDigits.length() <= 0 || weeklyDigits.length() <= 0) {
                                    continue;
                                }
                                // Subtracts the ratio of the two digit runs from 100. For a
                                // comparison price "$2.99" and weekly price "$9.99" this is 100 -
                                // 299/999, about 99.70. If the weekly digits are all zeros the
                                // double division gives infinity or NaN rather than throwing.
                                double discount = 100.0D - Double.parseDouble(yearlyDigits) / Double.parseDouble(weeklyDigits);
                                AppCompatTextView discountView = this.binding.offText;
                                // The int cast truncates toward zero, so 99.70 becomes 99;
                                // negative infinity becomes Integer.MIN_VALUE and NaN becomes 0.
                                // The number goes to StringOutlines.formatDiscount together with "
                                // " and "% off".
                                String discountText = StringOutlines.formatDiscount((int) discount, " ", "% off");
                                discountView.setText(discountText);
                            }
                        }
                    }
                }
            }
        }
    }
}
