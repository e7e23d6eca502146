/*
 * Cycles a colour view through the default preset colours by posting a ColorRunnable, built with
 * this activity, to a main-looper Handler. onCreate posts it once, onPause removes any pending
 * post, and onResume removes and posts it again, so right after resuming a single post is queued.
 * colorIndex and colorList are kept on the activity alongside the runnable.
 */
package com.cyrerex.flashlight_sos.activitise.disco;

import com.cyrerex.flashlight_sos.R;
import kotlin.jvm.internal.Intrinsics;

import holders.SubDiscoLightBinding;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import base.BackPressCallback;
import androidx.viewbinding.ViewBindings;

import app.callbacks.ClickDispatcher;
import actions.ColorRunnable;
import app.settings.ColorPresets;

import java.util.List;

public final class SubDiscoLightActivity extends AppCompatActivity {
    public int colorIndex;
    public final List colorList;
    /**
     * Bound to the main looper, so the posted runnable runs on the UI thread.
     */
    public final Handler handler;
    /**
     * One instance for the activity's life, so removeCallbacks matches exactly what was posted.
     */
    public final ColorRunnable colorRunnable;
    public SubDiscoLightBinding binding;
    public final BackPressCallback startCallback;

    public SubDiscoLightActivity() {
        this.handler = new Handler(Looper.getMainLooper());
        this.colorList = ColorPresets.getDefaultColors();
        this.colorRunnable = new ColorRunnable(this, 27);
        this.startCallback = new BackPressCallback(this, 14);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = this.getLayoutInflater().inflate(R.layout.activity_sub_disco_light, null, false);
        SubDiscoLightBinding inflated = null;
        int missingId = R.id.disco_top_bar;
        if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.disco_top_bar) != null) {
            missingId = R.id.disco_back;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, R.id.disco_back);
            if (backButton != null) {
                ConstraintLayout layout = (ConstraintLayout) root;
                missingId = R.id.disco_color;
                View colorView = ViewBindings.findChildViewById(root, R.id.disco_color);
                if (colorView != null) {
                    inflated = new SubDiscoLightBinding(layout, backButton, colorView);
                }
            }
        }

        if (inflated == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        this.binding = inflated;
        this.setContentView(root);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        SubDiscoLightBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            current = null;
        }

        ClickDispatcher clickListener = new ClickDispatcher(this, 10);
        current.backButton.setOnClickListener(clickListener);
        // On a first launch onResume follows, and it replaces this post with a fresh one if it has
        // not run yet.
        this.handler.post(this.colorRunnable);
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Removal is wrapped so that any exception is only logged and onPause still completes.
        try {
            this.handler.removeCallbacks(this.colorRunnable);
        } catch (Exception e) {
            Log.d("TAG", "removeHandler: ");
        }

    }

    /** Posts the colour step again, as onPause removed it; a step still pending is removed first. */
    @Override
    public final void onResume() {
        super.onResume();
        this.handler.removeCallbacks(this.colorRunnable);
        this.handler.post(this.colorRunnable);
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.getOnBackPressedDispatcher().addCallback(this, this.startCallback);
    }


}
