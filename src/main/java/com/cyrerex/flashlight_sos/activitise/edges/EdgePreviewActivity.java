/*
 * Preview screen for the edge customization. It checks three views, builds a binding and wires the
 * apply and cancel buttons. It draws EdgeCustomization.previewBitmap when one is set. When
 * imageUri is non-empty, it sets finishRequested so the customization screen closes on return, and
 * it loads that URI as a bitmap into ImageLoadListener. Finally it hides the system bars and, on
 * API 28 and up, applies a display-cutout setting. onDestroy clears imageUri.
 */
package com.cyrerex.flashlight_sos.activitise.edges;

import insets.InsetsListener;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import preview.PreviewBinding;

import display.WindowAttrs;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import listeners.PreviewClickListener;
import listeners.ImageLoadListener;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import androidx.viewbinding.ViewBindings;
import com.cyrerex.flashlight_sos.R;


import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;


import com.bumptech.glide.request.RequestOptions;

import androidx.core.view.WindowCompat;

import kotlin.jvm.internal.Intrinsics;

public final class EdgePreviewActivity extends AppCompatActivity {

    public PreviewBinding binding;
    /**
     * Static, and shared with EdgeCustomization, which opens this screen when the value is
     * non-empty; the empty string means no image, and both screens reset it in onDestroy.
     */
    public static String imageUri = "";
    /**
     * Set to true here once a URI load begins; EdgeCustomization clears it in its onCreate and
     * finishes itself in onResume while it is true.
     */
    public static boolean finishRequested = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        View rootView = getLayoutInflater().inflate(R.layout.activity_edge_preview, null, false);
        // missingId tracks the view being checked so the exception at the end names the first one
        // missing.
        int missingId = R.id.edgeCancel;
        AppCompatButton secondaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.edgeCancel);
        if (secondaryButton != null) {
            missingId = R.id.edgePreviewImage;
            ImageView previewImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.edgePreviewImage);
            if (previewImage != null) {
                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                missingId = R.id.edgeApply;
                AppCompatButton mainButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.edgeApply);
                if (mainButton != null) {
                    // The root layout is passed twice, once as root and once as container, so the
                    // insets listener below is attached to the root itself.
                    binding = new PreviewBinding(rootLayout, secondaryButton, previewImage, rootLayout, mainButton, 5);
                    setContentView(getBinding().root);

                    PreviewBinding insetsBinding = getBinding();
                    ViewCompat.setOnApplyWindowInsetsListener(insetsBinding.container, new InsetsListener(22));

                    ActionBar actionBar = getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.hide();
                    }

                    // Index 0 handles the apply button and index 1 the cancel button.
                    getBinding().mainButton.setOnClickListener(new PreviewClickListener(this, 0));
                    getBinding().secondaryButton.setOnClickListener(new PreviewClickListener(this, 1));

                    Bitmap previewBitmap = EdgeCustomization.previewBitmap;
                    if (previewBitmap != null) {
                        // The bitmap is wrapped in a BitmapDrawable so Glide can load it through a
                        // Drawable request.
                        BitmapDrawable drawable = new BitmapDrawable(this.getResources(), previewBitmap);
                        RequestBuilder requestBuilder =
                                Glide.with(getBinding().root.getContext())
                                        .as(Drawable.class)
                                        .load(drawable);
                        // Glide's default downsampling is used, so a large bitmap is scaled down
                        // to fit the target view.
                        DownsampleStrategy cropOption = DownsampleStrategy.DEFAULT;
                        RequestBuilder requestBuilder2 =
                                requestBuilder.apply(new RequestOptions().downsample(cropOption));
                        requestBuilder2.into(getBinding().previewImage);
                    }

                    if (imageUri.length() > 0) {
                        try {
                            // The flag is set before parsing, so it stays true even when the load
                            // below throws and is only logged.
                            finishRequested = true;
                            Uri parsedUri = Uri.parse(imageUri);

                            RequestBuilder requestBuilder = Glide.with(this)
                                    .asBitmap();

                            RequestBuilder finalRequest = requestBuilder.load(parsedUri);

                            // Glide loads asynchronously and delivers the decoded bitmap to
                            // ImageLoadListener rather than straight to a view.
                            finalRequest.into(new ImageLoadListener(this));

                        } catch (Exception e) {
                            // Any failure to parse or start the load is logged, and the screen
                            // stays up with whatever preview was already drawn.
                            Log.d("TAG", "onCreatexcv: " + e);
                        }
                    }

                    Window window = getWindow();
                    if (window != null) {
                        try {
                            // Lets content extend under the system bars before they are hidden.
                            WindowCompat.setDecorFitsSystemWindows(window, false);

                            View decorView = window.getDecorView();
                            WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, decorView);

                            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                            // The bars stay hidden until a swipe shows them briefly.
                            controller.hide(7);

                            // Cutout handling is applied only on API 28 and up, where
                            // display-cutout layout modes exist.
                            if (Build.VERSION.SDK_INT >= 28) {
                                WindowAttrs.applyCutoutMode(window.getAttributes());
                            }

                        } catch (Exception e) {
                            // Any failure while setting up the system bars is logged and ignored,
                            // leaving the screen in its default window mode.
                            Log.d("TAG", "changeScreenSystemUiController: ");
                        }
                    }
                    return;
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the URI stops EdgeCustomization from reopening this preview the next time it is
        // created.
        imageUri = "";
    }

    /**
     * Throws UninitializedPropertyAccessException if it is called before onCreate has set binding.
     */
    public final PreviewBinding getBinding() {
        PreviewBinding current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return current;
    }
}
