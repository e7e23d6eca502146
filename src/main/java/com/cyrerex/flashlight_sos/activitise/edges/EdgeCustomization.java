/*
 * Edge-light customization screen: it inflates the layout and checks every required child,
 * restores four seek bars from saved int preferences, fills a six-column grid with edge models,
 * and wires seek, click and touch listeners. Each listener class receives this activity plus an
 * index, and the index picks which control it serves. Static fields here and in
 * EdgePreviewActivity carry state between the two screens. onCreate clears finishRequested,
 * onResume finishes this screen once the preview has set it, and onDestroy clears the shared image
 * URI and bitmap. Results from the GetContent launcher go to ResultCallback with index 10.
 */
package com.cyrerex.flashlight_sos.activitise.edges;

import insets.InsetsListener;

import callbacks.ResultCallback;

import androidx.core.view.ViewCompat;
import app.callbacks.AppUtilsKt;

import touch.ScrollTouchListener;

import listeners.ClickListener;
import listeners.EdgeSelectionListener;
import listeners.SeekListener;

import adapters.EdgeAdapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.cyrerex.flashlight_sos.R;

import customization.EdgeCustomizationBinding;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import helpers.EdgeModels;

import kotlin.jvm.internal.Intrinsics;

public final class EdgeCustomization extends AppCompatActivity {

    /**
     * Assigned once in onCreate after every view check passes, and read through getBinding.
     */
    public EdgeCustomizationBinding binding;
    public EdgeAdapter adapter;
    /**
     * Static so EdgePreviewActivity can draw it without it being passed in an Intent; that screen
     * draws it only when it is non-null, and onDestroy sets it back to null.
     */
    public static Bitmap previewBitmap = null;
    public final int maxValue = 200;
    /**
     * Static flag that onDestroy resets to false.
     */
    public static boolean active = false;
    public static boolean enabled = false;

    /**
     * registerForActivityResult must run before the activity reaches CREATED, which a field
     * initializer guarantees because it runs during construction.
     */
    public final ActivityResultLauncher launcher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), new ResultCallback(this, 10));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        View rootView = getLayoutInflater().inflate(R.layout.activity_edge_customization, null, false);
        int missingId = R.id.edgeHeader;
        // Each required child view is looked up in turn; the first missing one is reported below.
        lookup:
        {
            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.edgeHeader) == null) {
                break lookup;
            }
            missingId = R.id.edgeBack;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.edgeBack);
            if (iconView == null) {
                break lookup;
            }
            missingId = R.id.edgePreviewFrame;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.edgePreviewFrame) == null) {
                break lookup;
            }
            missingId = R.id.edgePickImage;
            AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.edgePickImage);
            if (actionButton == null) {
                break lookup;
            }
            missingId = R.id.edgeHeaderIcon;
            if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.edgeHeaderIcon) == null) {
                break lookup;
            }
            missingId = R.id.edgeView;
            View edgeView = ViewBindings.findChildViewById(rootView, R.id.edgeView);
            if (edgeView == null) {
                break lookup;
            }
            missingId = R.id.edgeInnerView;
            View edgeInnerView = ViewBindings.findChildViewById(rootView, R.id.edgeInnerView);
            if (edgeInnerView == null) {
                break lookup;
            }
            missingId = R.id.edgeFirstIcon;
            if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.edgeFirstIcon) == null) {
                break lookup;
            }
            missingId = R.id.edgeSecondIcon;
            if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.edgeSecondIcon) == null) {
                break lookup;
            }
            missingId = R.id.edgeStyleOptions;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.edgeStyleOptions) == null) {
                break lookup;
            }
            missingId = R.id.edgeFirstOption;
            RelativeLayout firstOption = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.edgeFirstOption);
            if (firstOption == null) {
                break lookup;
            }
            missingId = R.id.edgeSecondOption;
            RelativeLayout secondOption = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.edgeSecondOption);
            if (secondOption == null) {
                break lookup;
            }
            // The layout's root must be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;
            missingId = R.id.edgeScroll;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.edgeScroll);
            if (scrollView == null) {
                break lookup;
            }
            missingId = R.id.edgeApply;
            AppCompatButton mainButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.edgeApply);
            if (mainButton == null) {
                break lookup;
            }
            missingId = R.id.edgeColors;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.edgeColors);
            if (recyclerView == null) {
                break lookup;
            }
            missingId = R.id.edgeSpeed;
            AppCompatSeekBar speedBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, R.id.edgeSpeed);
            if (speedBar == null) {
                break lookup;
            }
            missingId = R.id.edgeWidth;
            AppCompatSeekBar widthBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, R.id.edgeWidth);
            if (widthBar == null) {
                break lookup;
            }
            missingId = R.id.edgeBottomRadius;
            AppCompatSeekBar bottomBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, R.id.edgeBottomRadius);
            if (bottomBar == null) {
                break lookup;
            }
            missingId = R.id.edgeTopRadius;
            AppCompatSeekBar topBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, R.id.edgeTopRadius);
            if (topBar == null) {
                break lookup;
            }
            missingId = R.id.edgeTopLabel;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.edgeTopLabel) == null) {
                break lookup;
            }
            missingId = R.id.edgeBottomLabel;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.edgeBottomLabel) == null) {
                break lookup;
            }
            missingId = R.id.edgeWidthLabel;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.edgeWidthLabel) == null) {
                break lookup;
            }
            missingId = R.id.edgeSpeedLabel;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.edgeSpeedLabel) == null) {
                break lookup;
            }
            missingId = R.id.edgeColorsLabel;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.edgeColorsLabel) == null) {
                break lookup;
            }
            missingId = R.id.edgeStyleLabel;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.edgeStyleLabel) == null) {
                break lookup;
            }
            missingId = R.id.edgeFirstLabel;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.edgeFirstLabel) == null) {
                break lookup;
            }
            missingId = R.id.edgeSecondLabel;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.edgeSecondLabel) == null) {
                break lookup;
            }
            missingId = R.id.edgeImageLabel;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.edgeImageLabel) == null) {
                break lookup;
            }
            missingId = R.id.edgeTitle;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.edgeTitle) == null) {
                break lookup;
            }

            // Only the views used later are stored; the icons, labels and containers above are
            // checked for presence but not kept.
            binding = new EdgeCustomizationBinding(root, iconView, actionButton, edgeView, edgeInnerView,
                    firstOption, secondOption, scrollView, mainButton, recyclerView,
                    speedBar, widthBar, bottomBar, topBar);
            setContentView(getBinding().root);

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }

            // Clears any true value left by an earlier preview, so onResume does not finish this
            // new screen straight away.
            EdgePreviewActivity.finishRequested = false;

            EdgeCustomizationBinding insetsBinding = getBinding();
            // Window insets for the root are handled by InsetsListener variant 21.
            ViewCompat.setOnApplyWindowInsetsListener(insetsBinding.root, new InsetsListener(21));

            ArrayList list = EdgeModels.getModels();

            adapter = new EdgeAdapter(list, new EdgeSelectionListener(this, 0));
            // Six columns, so the models fill the grid six to a row.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 6);
            getBinding().recyclerView.setLayoutManager(layoutManager);
            getBinding().recyclerView.setAdapter(adapter);

            AppCompatSeekBar seekBarTop = getBinding().topSeekBar;
            int topProgress = AppUtilsKt.getIntPref(this, "EDGE_MODEL_TOP_BORDER");
            // Stored top border values are four times the bar's progress, and integer division
            // truncates, so a saved 42 becomes progress 10.
            int progressTop = topProgress / 4;
            seekBarTop.setProgress(progressTop);

            AppCompatSeekBar seekBarBottom = getBinding().bottomSeekBar;
            int bottomProgress = AppUtilsKt.getIntPref(this, "EDGE_MODEL_BOTTOM_BORDER");
            int progressBottom = bottomProgress / 4;
            seekBarBottom.setProgress(progressBottom);

            AppCompatSeekBar seekBarWidth = getBinding().widthSeekBar;
            int widthProgress = AppUtilsKt.getIntPref(this, "EDGE_MODEL_BORDER_WIDTH");
            // Width is stored at twice the progress, so a saved 16 becomes progress 8.
            int progressWidth = widthProgress / 2;
            seekBarWidth.setProgress(progressWidth);

            AppCompatSeekBar seekBarWidthh = getBinding().speedSeekBar;
            int speedProgress = AppUtilsKt.getIntPref(this, "EDGE_MODEL_SPEED");
            // Speed is stored inverted, so progress = (3000 - speed) / 60: a speed of 1200 gives
            // 1800 / 60 = 30, and 3000 gives 0. A larger stored speed therefore shows as a lower
            // bar position, and a value above 3000 gives a negative progress that the SeekBar
            // clamps to its minimum.
            int inverted = 3000 - speedProgress;
            int progressSpeed = inverted / 60;
            Log.d("EdgeCustomization", "setClickzxczxc: " + progressSpeed);
            seekBarWidthh.setProgress(progressSpeed);

            // SeekListener index 0 handles the top radius, 1 the bottom radius, 2 the width and 3
            // the speed.
            getBinding().topSeekBar.setOnSeekBarChangeListener(new SeekListener(this, 0));
            getBinding().bottomSeekBar.setOnSeekBarChangeListener(new SeekListener(this, 1));
            getBinding().widthSeekBar.setOnSeekBarChangeListener(new SeekListener(this, 2));
            getBinding().speedSeekBar.setOnSeekBarChangeListener(new SeekListener(this, 3));

            // ClickListener indices map as follows: 0 is the apply button, 1 the back icon, 2 and
            // 4 the two style options, and 3 the pick-image button.
            getBinding().mainButton.setOnClickListener(new ClickListener(this, 0));
            getBinding().iconView.setOnClickListener(new ClickListener(this, 1));
            getBinding().firstOption.setOnClickListener(new ClickListener(this, 2));
            getBinding().actionButton.setOnClickListener(new ClickListener(this, 3));
            getBinding().secondOption.setOnClickListener(new ClickListener(this, 4));
            getBinding().scrollView.setOnTouchListener(new ScrollTouchListener(1));

            // A non-empty imageUri left over from an earlier pick reopens the preview at once; an
            // empty string means there is no pending image.
            if (EdgePreviewActivity.imageUri.length() > 0) {
                startActivity(new Intent(this, EdgePreviewActivity.class));
            }
            return;
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Resets the shared static state so a later instance, or the preview, does not see a stale
        // image URI or bitmap.
        active = false;
        EdgePreviewActivity.imageUri = "";
        previewBitmap = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // EdgePreviewActivity sets finishRequested when it starts loading a picked URI, so
        // returning from the preview closes this screen as well.
        if (EdgePreviewActivity.finishRequested) {
            finish();
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if it is called before onCreate has assigned
     * binding.
     */
    public final EdgeCustomizationBinding getBinding() {
        EdgeCustomizationBinding current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return current;
    }
}
