/*
 * Shows a live camera preview with a flash control. onCreate builds an ActivityBinding holding the
 * CameraView, the close icon, the flash icon and a bottom view, then hides the action bar.
 * toggleFlash switches the camera between OFF and TORCH and swaps the flash icon to match, and
 * onCreate calls it once during setup. The flash and close icons each get a
 * CameraViewClickListener. onDestroy closes and destroys the camera before the superclass
 * teardown.
 */
package com.cyrerex.flashlight_sos.activitise;

import com.cyrerex.flashlight_sos.R;
import kotlin.UninitializedPropertyAccessException;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import base.BackPressCallback;

import com.otaliastudios.cameraview.CameraView;

import app.premium.listeners.CameraViewClickListener;
import app.premium.listeners.LocaleActivityBase;

import com.otaliastudios.cameraview.controls.Flash;

import androidx.appcompat.app.ActionBar;

import androidx.core.content.ContextCompat;

import bindings.ActivityBinding;

import androidx.viewbinding.ViewBindings;

public final class CameraViewActivity extends LocaleActivityBase {
    public static final int DEFAULT_ZERO;
    public ActivityBinding binding;
    public final BackPressCallback backPressedCallback = new BackPressCallback(this, 4);

    static {
        DEFAULT_ZERO = 0;
    }

    public CameraViewActivity() {
        super(1);
    }

    /**
     * Only OFF turns into TORCH. Any other mode, such as TORCH or AUTO, turns into OFF. For
     * example, OFF gives TORCH plus camera_flash_on, and TORCH gives OFF plus camera_flash_off.
     */
    public final void toggleFlash() {
        Flash flash = ((CameraView) getBinding().primaryView).getFlash();
        Flash off = Flash.OFF;
        ActivityBinding activityBinding;
        int drawableId;
        if (flash == off) {
            ActivityBinding currentBinding = getBinding();
            Flash torch = Flash.TORCH;
            ((CameraView) currentBinding.primaryView).setFlash(torch);
            activityBinding = getBinding();
            drawableId = R.drawable.camera_flash_on;
        } else {
            ((CameraView) getBinding().primaryView).setFlash(off);
            activityBinding = getBinding();
            drawableId = R.drawable.camera_flash_off;
        }
        // The icon id is chosen in the same branch as the mode, so the image always matches the
        // mode just set.
        Drawable drawable = ContextCompat.getDrawable(this, drawableId);
        ((ImageView) activityBinding.tertiaryView).setImageDrawable(drawable);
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
        View view = getLayoutInflater().inflate(R.layout.activity_camera_view, null, false);
        // Bind views, keeping the id of the first missing one for the error message.
        int id = R.id.cameraView;
        CameraView cameraView = (CameraView) ViewBindings.findChildViewById(view, R.id.cameraView);
        if (cameraView != null) {
            id = R.id.ivCameraClose;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCameraClose);
            if (imageView != null) {
                id = R.id.ivCameraFlash;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCameraFlash);
                if (imageView2 != null) {
                    id = R.id.cameraBottomView;
                    View childView = ViewBindings.findChildViewById(view, R.id.cameraBottomView);
                    if (childView != null) {
                        // The argument order sets the roles read elsewhere: cameraView becomes
                        // primaryView, ivCameraClose becomes secondaryView, ivCameraFlash becomes
                        // tertiaryView and cameraBottomView becomes quaternaryView.
                        binding = new ActivityBinding((ConstraintLayout) view, cameraView, imageView, imageView2, childView, 22);
                        setContentView((ConstraintLayout) getBinding().root);
                        ActionBar actionBar = getSupportActionBar();
                        if (actionBar != null) {
                            actionBar.hide();
                        }
                        ((CameraView) getBinding().primaryView).setLifecycleOwner(this);
                        // Switches whatever mode the view starts in once. A view that starts at
                        // OFF therefore opens with the torch on and the on icon shown.
                        toggleFlash();
                        ActivityBinding flashBinding = getBinding();
                        CameraViewClickListener flashClickListener = new CameraViewClickListener(this, 0);
                        ((ImageView) flashBinding.tertiaryView).setOnClickListener(flashClickListener);
                        ActivityBinding secondaryBinding = getBinding();
                        CameraViewClickListener secondaryClickListener = new CameraViewClickListener(this, 1);
                        ((ImageView) secondaryBinding.secondaryView).setOnClickListener(secondaryClickListener);
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id names the first missing view, so a missing
        // ivCameraFlash, for example, is named in the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onDestroy() {
        // Runs before super.onDestroy, while the binding can still be read to close and then
        // destroy the camera.
        if ((CameraView) getBinding().primaryView != null) {
            ((CameraView) getBinding().primaryView).close();
            ((CameraView) getBinding().primaryView).destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }
}
