package com.cyrerex.flashlight_sos.activitise;

import kotlin.jvm.functions.Function1;

import holders.NativeCallbackHolder;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import base.BackPressCallback;

import app.callbacks.CallbackHandler;
import app.callbacks.ClickDispatcher;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrerex.flashlight_sos.MyApplication;
import com.cyrerex.flashlight_sos.utils.adsw.TemplateView;
import databinding.CallerPermissionAcceptedBinding;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.UninitializedPropertyAccessException;

import ads.AdState;

import androidx.viewbinding.ViewBindings;

/**
 * Screen with an optional native ad and a continue button.
 */
public final class CallerPermissionAcceptedActivity extends AppCompatActivity {
    public static final int DEFAULT_ZERO;
    public CallerPermissionAcceptedBinding binding;
    public final BackPressCallback backPressedCallback = new BackPressCallback(this, 3);

    static {
        DEFAULT_ZERO = 0;
    }

    public final CallerPermissionAcceptedBinding getBinding() {
        CallerPermissionAcceptedBinding callerPermissionBinding = binding;
        if (callerPermissionBinding == null) {
            throw new UninitializedPropertyAccessException("lateinit property binding has not been initialized");
        }
        return callerPermissionBinding;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent; setContentView attaches it after every lookup succeeds.
        View view = getLayoutInflater().inflate(2131492896, null, false);
        // Bind views, keeping the id of the first missing one for the error message.
        int id = 2131296354;
        if ((TextView) ViewBindings.findChildViewById(view, 2131296354) != null) {
            id = 2131296365;
            if ((ProgressBar) ViewBindings.findChildViewById(view, 2131296365) != null) {
                id = 2131296457;
                ConstraintLayout nativeContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296457);
                if (nativeContainer != null) {
                    id = 2131296575;
                    // Required to exist even though the binding does not keep it.
                    if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131296575) != null) {
                        // Needs a ConstraintLayout root, otherwise this cast throws
                        // ClassCastException before any later view is checked.
                        ConstraintLayout root = (ConstraintLayout) view;
                        id = 2131296764;
                        TemplateView templateView = (TemplateView) ViewBindings.findChildViewById(view, 2131296764);
                        if (templateView != null) {
                            id = 2131296982;
                            if ((LottieAnimationView) ViewBindings.findChildViewById(view, 2131296982) != null) {
                                id = 2131297040;
                                AppCompatButton continueButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131297040);
                                if (continueButton != null) {
                                    id = 2131297048;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131297048) != null) {
                                        binding = new CallerPermissionAcceptedBinding(root, nativeContainer, templateView, continueButton);
                                        // Must follow the assignment above, since getBinding()
                                        // throws while binding is null.
                                        setContentView((ConstraintLayout) getBinding().root);
                                        ActionBar actionBar = getSupportActionBar();
                                        if (actionBar != null) {
                                            actionBar.hide();
                                        }
                                        // Logs the same flag that the branch below reads, so the
                                        // two agree unless the flag changes in between.
                                        Log.d("TAG",
                                                "onCreate: CallerPermissionAcceptedActivity "
                                                        + AdState.isEnabled(this, "showAllowScreenNative"));
                                        if (AdState.isEnabled(this, "showAllowScreenNative")) {
                                            String string = getString(2131951902);
                                            // Unlike the boarding screen, this loads on every
                                            // create when enabled and passes no callback.
                                            AdState.loadNative(this, string, null, 6);
                                            String nativeId = AdState.getCurrentNativeId(this);
                                            // Overwrites whatever callback another screen left in
                                            // the static holder.
                                            NativeCallbackHolder.callback = new CallbackHandler(this, 3, nativeId);
                                            // The handler runs at once only when the shared native
                                            // ad has already loaded.
                                            if (MyApplication.nativeAd != null) {
                                                Function1 callback = NativeCallbackHolder.callback;
                                                if (callback != null) {
                                                    callback.invoke("");
                                                }
                                            }
                                        } else {
                                            ((ConstraintLayout) getBinding().nativeContainer).setVisibility(8);
                                        }
                                        CallerPermissionAcceptedBinding callerPermissionBinding = getBinding();
                                        ClickDispatcher clickDispatcher = new ClickDispatcher(this, 3);
                                        ((AppCompatButton) callerPermissionBinding.continueButton).setOnClickListener(clickDispatcher);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first view found missing in the chain above.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }
}
