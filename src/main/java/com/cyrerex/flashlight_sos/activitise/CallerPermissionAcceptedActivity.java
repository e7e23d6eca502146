/*
 * Shows the screen that follows an accepted caller permission. onCreate checks each required child
 * view, builds a CallerPermissionAcceptedBinding from four of them and hides the action bar. When
 * a remote switch allows it, onCreate also loads a native ad, whose display handler goes into the
 * shared NativeCallbackHolder. The continue button gets a ClickDispatcher, and a back callback is
 * added in onStart.
 */
package com.cyrerex.flashlight_sos.activitise;

import com.cyrerex.flashlight_sos.R;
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

public final class CallerPermissionAcceptedActivity extends AppCompatActivity {
    public static final int DEFAULT_ZERO;
    /**
     * Set once in onCreate; read it through getBinding, which throws if called before then.
     */
    public CallerPermissionAcceptedBinding binding;
    /**
     * Created by the field initializer, so it already exists when onStart registers it.
     */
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
        // Inflated with no parent; setContentView attaches the root later.
        View view = getLayoutInflater().inflate(R.layout.activity_caller_permission_accepted, null, false);
        // Bind views, keeping the id of the first missing one for the error message.
        int id = R.id.ad_label;
        if ((TextView) ViewBindings.findChildViewById(view, R.id.ad_label) != null) {
            id = R.id.ad_progress;
            if ((ProgressBar) ViewBindings.findChildViewById(view, R.id.ad_progress) != null) {
                id = R.id.native_container;
                ConstraintLayout nativeContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.native_container);
                if (nativeContainer != null) {
                    id = R.id.ad_frame;
                    if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.ad_frame) != null) {
                        // Cast only after ad_frame is confirmed; the inflated view itself is the
                        // layout's root ConstraintLayout.
                        ConstraintLayout root = (ConstraintLayout) view;
                        id = R.id.native_template;
                        TemplateView templateView = (TemplateView) ViewBindings.findChildViewById(view, R.id.native_template);
                        if (templateView != null) {
                            id = R.id.permission_animation;
                            if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.permission_animation) != null) {
                                id = R.id.test_btn;
                                AppCompatButton continueButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.test_btn);
                                if (continueButton != null) {
                                    id = R.id.permission_text;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.permission_text) != null) {
                                        // Only the root, native container, template view and
                                        // continue button are kept. The other lookups are presence
                                        // checks only.
                                        binding = new CallerPermissionAcceptedBinding(root, nativeContainer, templateView, continueButton);
                                        setContentView(getBinding().root);
                                        ActionBar actionBar = getSupportActionBar();
                                        if (actionBar != null) {
                                            actionBar.hide();
                                        }
                                        // Logs the same switch that is tested next, so the log
                                        // shows which branch onCreate takes.
                                        Log.d("TAG",
                                                "onCreate: CallerPermissionAcceptedActivity "
                                                        + AdState.isEnabled(this, "showAllowScreenNative"));
                                        if (AdState.isEnabled(this, "showAllowScreenNative")) {
                                            String string = getString(R.string.native_allow_screen);
                                            // The load gets no callback. Display goes through the
                                            // handler placed in NativeCallbackHolder on the next
                                            // lines.
                                            AdState.loadNative(this, string, null, 6);
                                            String nativeId = AdState.getCurrentNativeId(this);
                                            // Overwrites any callback another screen left in the
                                            // shared holder, and records this activity and the
                                            // current native id.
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
                                            // With the switch off, the container is GONE and takes
                                            // no layout space.
                                            getBinding().nativeContainer.setVisibility(View.GONE);
                                        }
                                        CallerPermissionAcceptedBinding callerPermissionBinding = getBinding();
                                        ClickDispatcher clickDispatcher = new ClickDispatcher(this, 3);
                                        // The test_btn view, stored as continueButton, is the only
                                        // view given a click listener here.
                                        callerPermissionBinding.continueButton.setOnClickListener(clickDispatcher);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id still holds that view's id, so a missing
        // test_btn, for example, is named in the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }
}
