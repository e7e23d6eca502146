/*
 * Shows a full-screen colour light. onCreate builds an ActivityBinding with the back icon as
 * primaryView, a ColorSeekBar as secondaryView, the root RelativeLayout as tertiaryView and a
 * banner frame as quaternaryView. The root starts filled with the screen_light colour. A
 * ColorChangeListener goes on the seek bar and a ClickDispatcher on the back icon. An interstitial
 * is requested only when its switch is on and the network is available, while the banner request
 * is made on every onCreate.
 */
package com.cyrerex.flashlight_sos.activitise;

import com.cyrerex.flashlight_sos.R;
import kotlin.UninitializedPropertyAccessException;

import listeners.ColorChangeListener;

import androidx.core.content.ContextCompat;

import bindings.ActivityBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import base.BackPressCallback;

import app.callbacks.ClickDispatcher;
import app.callbacks.AppUtilsKt;

import app.premium.listeners.BooleanLambda;
import app.premium.listeners.LocaleActivityBase;

import com.rtugeek.android.colorseekbar.ColorSeekBar;

import ads.AdState;

import androidx.viewbinding.ViewBindings;

public final class ColorScreenActivity extends LocaleActivityBase {
    public static final int DEFAULT_ZERO;
    public ActivityBinding binding;
    public final BackPressCallback backPressedCallback = new BackPressCallback(this, 5);

    static {
        DEFAULT_ZERO = 0;
    }

    public ColorScreenActivity() {
        super(0);
    }

    public final ActivityBinding getBinding() {
        ActivityBinding activityBinding = binding;
        if (activityBinding == null) {
            throw new UninitializedPropertyAccessException("lateinit property binding has not been initialized");
        }
        return activityBinding;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent; setContentView attaches the root later.
        View view = getLayoutInflater().inflate(R.layout.activity_color_screen, null, false);
        // Bind views, keeping the id of the first missing one for the error message.
        int id = R.id.top_bar;
        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.top_bar) != null) {
            id = R.id.back_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.back_icon);
            if (imageView != null) {
                id = R.id.colorSeekBar;
                ColorSeekBar colorSeekBar = (ColorSeekBar) ViewBindings.findChildViewById(view, R.id.colorSeekBar);
                if (colorSeekBar != null) {
                    // The root is passed twice to the binding, as root and as tertiaryView, so
                    // setting tertiaryView's background colours the whole screen.
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    id = R.id.colorBanner;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.colorBanner);
                    if (frameLayout != null) {
                        binding = new ActivityBinding(relativeLayout, imageView, colorSeekBar, relativeLayout, frameLayout, 23);
                        setContentView((RelativeLayout) getBinding().root);
                        ActivityBinding backgroundBinding = getBinding();
                        // This is the starting colour shown before the user moves the seek bar.
                        int color = ContextCompat.getColor(this, R.color.screen_light);
                        ((RelativeLayout) backgroundBinding.tertiaryView).setBackgroundColor(color);
                        ActivityBinding pickerBinding = getBinding();
                        ColorChangeListener colorChangeListener = new ColorChangeListener(this, 15);
                        ((ColorSeekBar) pickerBinding.secondaryView).setOnColorChangeListener(colorChangeListener);
                        ActivityBinding backBinding = getBinding();
                        ClickDispatcher clickDispatcher = new ClickDispatcher(this, 4);
                        ((ImageView) backBinding.primaryView).setOnClickListener(clickDispatcher);
                        String string = getString(R.string.inter_advance);
                        // Needs both the remote switch and a network connection; when offline, no
                        // interstitial request is made.
                        if (AdState.isEnabled(this, "showcolorScreenInter") && AppUtilsKt.isNetworkAvailable(this)) {
                            AppUtilsKt.loadInterstitialAd(this, string, "showcolorScreenInter",
                                    BooleanLambda.ACTION_THREE);
                        }
                        FrameLayout banner = (FrameLayout) getBinding().quaternaryView;
                        // Runs whatever the interstitial switch says, handing AdState the
                        // "colorScreenBanner" key and the banner frame.
                        AdState.loadBanner(this, "colorScreenBanner", banner, BooleanLambda.ACTION_FOUR);
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id still holds that view's id, so a missing
        // colorBanner, for example, is named in the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }
}
