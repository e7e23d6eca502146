/*
 * Runs the onboarding screen. onCreate inflates the layout, checks that each required child view
 * exists and packs them into a BoardingBinding. It then wires the image pager and its page
 * listener, two click listeners, a delayed action and the optional native and interstitial ads.
 * Leaving the screen goes through showInterOrOpenNext, which either shows a loading dialog and
 * posts a delayed DialogDismissAction, or calls openNextScreen directly. openNextScreen chooses
 * MainActivity or PremiumActivity from a remote switch and finishes this activity, while onDestroy
 * empties the shared NativeCallbackHolder slot only if it still points here.
 */
package com.cyrerex.flashlight_sos.activitise;

import com.cyrerex.flashlight_sos.R;
import tasks.DialogDismissAction;

import kotlin.jvm.functions.Function1;

import kotlin.Lazy;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import base.BackPressCallback;
import androidx.viewpager.widget.ViewPager;

import app.callbacks.AppUtilsKt;
import app.callbacks.CallbackHandler;

import app.premium.listeners.BoardingClickListener;
import app.premium.listeners.BoardingDelayedAction;
import app.premium.listeners.BoardingPageChangeListener;
import app.premium.listeners.BoardingScreenLambda;
import app.premium.listeners.BooleanLambda;
import app.premium.listeners.LocaleActivityBase;

import app.theme.ImagePagerAdapter;

import com.cyrerex.flashlight_sos.MyApplication;
import com.cyrerex.flashlight_sos.utils.adsw.TemplateView;

import kotlin.UninitializedPropertyAccessException;

import callbacks.AdCallback;

import ads.AdState;

import layouts.BoardingBinding;

import androidx.viewbinding.ViewBindings;

import holders.NativeCallbackHolder;


import java.util.List;
import kotlin.LazyKt;

public final class BoardingScreenActivity extends LocaleActivityBase {
    public static final int DEFAULT_ZERO;
    /**
     * Read from the launching intent in onCreate. When true, the native ad request is skipped, but
     * the callback is still registered, so an ad already held by MyApplication can still be shown.
     */
    public boolean isComeFromBoarding;
    /**
     * Assigned once in onCreate after every lookup succeeds; read it through getBinding, which
     * throws instead of returning null if called earlier.
     */
    public BoardingBinding binding;
    /**
     * BoardingScreenLambda builds the ImagePagerAdapter only on the first getValue call, which
     * happens in onCreate after the binding exists.
     */
    public final Lazy pagerAdapter;
    /**
     * Registered with the back dispatcher in onStart, with this activity as lifecycle owner.
     */
    public final BackPressCallback backPressedCallback;

    static {
        DEFAULT_ZERO = 0;
    }

    public BoardingScreenActivity() {
        super(1);
        BoardingScreenLambda boardingScreenLambda = new BoardingScreenLambda(this, 1);
        pagerAdapter = LazyKt.lazy(boardingScreenLambda);
        backPressedCallback = new BackPressCallback(this, 1);
    }

    /**
     * Any call made before onCreate has assigned the binding throws
     * UninitializedPropertyAccessException rather than handing back null.
     */
    public final BoardingBinding getBinding() {
        BoardingBinding boardingBinding = binding;
        if (boardingBinding == null) {
            throw new UninitializedPropertyAccessException("lateinit property binding has not been initialized");
        }
        return boardingBinding;
    }

    public final void showInterOrOpenNext() {
        // Both conditions must hold: a non-null interstitial in the shared AppUtilsKt field and
        // the "showInterBoarding" switch turned on. If either fails, navigation happens at once
        // with no dialog.
        if (AppUtilsKt.interstitialAd != null
                && AppUtilsKt.isSwitchEnabled(this, "showInterBoarding")) {
            Dialog dialog = AppUtilsKt.createLoadingDialog(this);
            dialog.show();
            // The dialog is already showing when DialogDismissAction, which receives the dialog
            // and this activity, runs on the main thread 1000 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(
                    new DialogDismissAction(dialog, 10, this), 1000L);
        } else {
            openNextScreen();
        }
    }

    /** The listeners' name for showInterOrOpenNext. */
    public final void showInterstitialOrNext() {
        showInterOrOpenNext();
    }

    /** The listeners' name for openNextScreen. */
    public final void navigateToNextScreen() {
        openNextScreen();
    }

    public final void openNextScreen() {
        Intent intent;
        // Switch on sends the user to MainActivity. Switch off sends them to PremiumActivity with
        // INTENT_IS_COME_FROM_BOARDING set to true. Both intents carry isSplash=true.
        if (AdState.isEnabled(this, "boardingToMainOrPremium")) {
            intent = new Intent(this, MainActivity.class).putExtra("isSplash", true);
        } else {
            intent = new Intent(this, PremiumActivity.class).putExtra("isSplash", true);
            intent.putExtra("INTENT_IS_COME_FROM_BOARDING", true);
        }
        startActivity(intent);
        // finish removes onboarding from the back stack, so pressing back on the next screen does
        // not return here.
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent (null, false); setContentView attaches the root later.
        View view = getLayoutInflater().inflate(R.layout.activity_boarding_screen, null, false);
        // Bind views, keeping the id of the first missing one for the error message.
        int id = R.id.ad_label;
        if ((TextView) ViewBindings.findChildViewById(view, R.id.ad_label) != null) {
            id = R.id.ad_progress;
            if ((ProgressBar) ViewBindings.findChildViewById(view, R.id.ad_progress) != null) {
                id = R.id.view_pager;
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.view_pager);
                if (viewPager != null) {
                    id = R.id.native_container;
                    ConstraintLayout nativeContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.native_container);
                    if (nativeContainer != null) {
                        id = R.id.img_next;
                        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.img_next);
                        if (backButton != null) {
                            id = R.id.tv_description;
                            TextView laterText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_description);
                            if (laterText != null) {
                                id = R.id.template_boarding;
                                TemplateView templateView = (TemplateView) ViewBindings.findChildViewById(view, R.id.template_boarding);
                                if (templateView != null) {
                                    id = R.id.img_skip;
                                    ImageView nextButton = (ImageView) ViewBindings.findChildViewById(view, R.id.img_skip);
                                    if (nextButton != null) {
                                        id = R.id.boarding_bottom;
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.boarding_bottom) != null) {
                                            // Every lookup has succeeded by this point. The
                                            // ad_label, ad_progress and boarding_bottom views were
                                            // only checked for presence and are not stored.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            BoardingBinding boardingBinding = new BoardingBinding();
                                            boardingBinding.root = root;
                                            boardingBinding.pager = viewPager;
                                            boardingBinding.nativeContainer = nativeContainer;
                                            // The same views are stored twice: backButton and
                                            // imgNext both hold img_next, nextButton and imgDot
                                            // both hold img_skip, laterText and description share
                                            // tv_description, and nativeView and adView share the
                                            // template view.
                                            boardingBinding.backButton = backButton;
                                            boardingBinding.laterText = laterText;
                                            boardingBinding.nativeView = templateView;
                                            boardingBinding.nextButton = nextButton;
                                            boardingBinding.imgNext = backButton;
                                            boardingBinding.imgDot = nextButton;
                                            boardingBinding.description = laterText;
                                            boardingBinding.adView = templateView;
                                            binding = boardingBinding;
                                            setContentView(getBinding().root);
                                            Intent intent = getIntent();
                                            // Without an intent the flag keeps its default of
                                            // false, and the native ad is requested.
                                            if (intent != null) {
                                                isComeFromBoarding =
                                                        intent.getBooleanExtra("INTENT_IS_COME_FROM_BOARDING", false);
                                            }
                                            if (AdState.isEnabled(this, "showBoardingNative")) {
                                                if (!isComeFromBoarding) {
                                                    String string = getString(R.string.native_boarding);
                                                    AdState.loadNative(this, string, new AdCallback(this, 2), 2);
                                                }
                                                String nativeId = AdState.getCurrentNativeId(this);
                                                // Replaces whatever callback another screen left in
                                                // the shared holder. The CallbackHandler keeps this
                                                // activity as its receiver, which onDestroy checks.
                                                NativeCallbackHolder.callback = new CallbackHandler(this, 2, nativeId);
                                                // If MyApplication already has a native ad, the
                                                // handler fires now with an empty string instead of
                                                // waiting for a load to finish.
                                                if (MyApplication.nativeAd != null) {
                                                    Function1 callback = NativeCallbackHolder.callback;
                                                    if (callback != null) {
                                                        callback.invoke("");
                                                    }
                                                }
                                            } else {
                                                // With native ads switched off, GONE removes the
                                                // container from the layout so it takes no space.
                                                getBinding().nativeContainer.setVisibility(View.GONE);
                                            }
                                            getSharedPreferences("FlashLightPrefs", 0);
                                            BoardingBinding adapterBinding = getBinding();
                                            ImagePagerAdapter adapter = (ImagePagerAdapter) pagerAdapter.getValue();
                                            adapterBinding.pager.setAdapter(adapter);
                                            BoardingBinding listenerBinding = getBinding();
                                            BoardingPageChangeListener pageChangeListener = new BoardingPageChangeListener(this);
                                            listenerBinding.pager.addOnPageChangeListener(pageChangeListener);
                                            // Starts hidden. INVISIBLE keeps its layout space, so
                                            // the other controls do not shift when the button is
                                            // shown.
                                            getBinding().backButton.setVisibility(View.INVISIBLE);
                                            Looper mainLooper = Looper.getMainLooper();
                                            // Half a second after setup, BoardingDelayedAction
                                            // runs on the main thread with this activity.
                                            new Handler(mainLooper).postDelayed(new BoardingDelayedAction(this, 0), 500L);
                                            BoardingBinding backBinding = getBinding();
                                            BoardingClickListener backClickListener = new BoardingClickListener(this, 0);
                                            backBinding.backButton.setOnClickListener(backClickListener);
                                            BoardingBinding nextBinding = getBinding();
                                            BoardingClickListener nextClickListener = new BoardingClickListener(this, 1);
                                            nextBinding.nextButton.setOnClickListener(nextClickListener);
                                            // Loading here lets showInterOrOpenNext find a
                                            // non-null interstitial later. The request uses the
                                            // "showInterOnOfFlash" key.
                                            if (AdState.isEnabled(this, "showInterBoarding")) {
                                                String string = getString(R.string.inter_boarding);
                                                AppUtilsKt.loadInterstitialAd(this, string,
                                                        "showInterOnOfFlash", BooleanLambda.ACTION_ONE);
                                            }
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
        // Reached only when a lookup returned null. id then holds that view's id, so a missing
        // view_pager, for example, throws with the view_pager resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onStart() {
        super.onStart();
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    /** Lets go of the native-ad slot while it still holds this screen's callback. */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Another screen may have installed its own handler since this one was set. Clearing only
        // when the receiver is this activity leaves that handler in place and drops the reference
        // to this destroyed activity.
        if (NativeCallbackHolder.callback instanceof CallbackHandler && ((CallbackHandler) NativeCallbackHolder.callback).receiver == this) {
            NativeCallbackHolder.callback = null;
        }
    }
}
