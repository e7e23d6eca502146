/*
 * Fills a view with colours that fade smoothly from one default preset colour to the next, each
 * fade taking three seconds. animateColors builds an ArgbEvaluator ValueAnimator from the colour
 * at colorIndex to the following one, wrapping to the first after the last. It attaches an
 * AnimatorUpdateHandler and a ColorCycleListener, each given this activity, so colorIndex and
 * colorAnimator are the state they share with it. onCreate starts the first fade, onPause cancels
 * the current one, and onStart registers the back callback.
 */
package com.cyrerex.flashlight_sos.activitise.disco;

import com.cyrerex.flashlight_sos.R;
import kotlin.jvm.internal.Intrinsics;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import base.BackPressCallback;
import androidx.viewbinding.ViewBindings;

import app.callbacks.ClickDispatcher;
import app.settings.ColorPresets;

import databinding.SmoothLightingBinding;

import effects.AnimatorUpdateHandler;
import effects.ColorCycleListener;

import java.util.List;

import model.ColorItem;

public final class SmoothLightingActivity extends AppCompatActivity {
    /**
     * Index in colorList of the fade's start colour; animateColors reads it but never changes it.
     */
    public int colorIndex;
    public final List colorList;
    /**
     * Holds the most recent animator only, so onPause cancels just that one.
     */
    public ValueAnimator colorAnimator;
    public SmoothLightingBinding binding;
    public final BackPressCallback startCallback;

    public SmoothLightingActivity() {
        this.colorList = ColorPresets.getDefaultColors();
        this.startCallback = new BackPressCallback(this, 11);
    }

    /**
     * colorList must be non-empty and colorIndex within range, or get throws. For example, with
     * four colours and colorIndex 3, color1 is colorList[3] and color2 wraps to colorList[0].
     */
    public final void animateColors() {
        int color1 = ((ColorItem) this.colorList.get(this.colorIndex)).color;
        int color2 = ((ColorItem) (this.colorIndex + 1 < this.colorList.size() ? this.colorList.get(this.colorIndex + 1) : this.colorList.get(0))).color;
        // ArgbEvaluator blends the two packed ARGB ints channel by channel across the 3000 ms set
        // below.
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), new Object[]{color1, color2});
        this.colorAnimator = animator;
        if (animator != null) {
            animator.setDuration(3000L);
        }

        animator = this.colorAnimator;
        if (animator != null) {
            animator.addUpdateListener(new AnimatorUpdateHandler(this, 0));
        }

        animator = this.colorAnimator;
        if (animator != null) {
            animator.addListener(new ColorCycleListener(this));
        }

        animator = this.colorAnimator;
        if (animator != null) {
            animator.start();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = this.getLayoutInflater().inflate(R.layout.activity_smooth_lighting, null, false);
        SmoothLightingBinding inflated = null;
        int missingId = R.id.disco_top_bar;
        if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.disco_top_bar) != null) {
            missingId = R.id.disco_back;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, R.id.disco_back);
            if (backButton != null) {
                ConstraintLayout layout = (ConstraintLayout) root;
                missingId = R.id.disco_color;
                View colorView = ViewBindings.findChildViewById(root, R.id.disco_color);
                if (colorView != null) {
                    inflated = new SmoothLightingBinding(layout, backButton, colorView);
                }
            }
        }

        if (inflated == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        this.binding = inflated;
        this.setContentView(root);
        // The action bar is hidden so the colour view has the screen without a title bar.
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // The fade begins as soon as the content is set, from colorIndex 0 on a first creation.
        this.animateColors();
        SmoothLightingBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            current = null;
        }

        ClickDispatcher clickListener = new ClickDispatcher(this, 7);
        current.backButton.setOnClickListener(clickListener);
    }

    @Override
    public final void onPause() {
        super.onPause();

        // cancel() is wrapped so that any exception is only logged and onPause still completes.
        try {
            ValueAnimator animator = this.colorAnimator;
            if (animator != null) {
                animator.cancel();
            }
        } catch (Exception e) {
            Log.d("TAG", "stopanimation: ");
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
        // An earlier start's registration is removed first.
        this.startCallback.remove();
        this.getOnBackPressedDispatcher().addCallback(this, this.startCallback);
    }


}
