/*
 * Inflates the edge-light wallpaper layout, checks that its image and border child views exist,
 * wraps the root ConstraintLayout in a binding, and installs a window-insets listener on it. If
 * either child view is missing, the activity stops with a NullPointerException that names the
 * first absent resource.
 */
package com.cyrerex.flashlight_sos;

import insets.InsetsListener;

import wallpaper.WallpaperBinding;

import androidx.core.view.ViewCompat;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.cyrerex.flashlight_sos.utils.edgeview.RainbowBorderViewTwo;


import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EdgeLightWallpaperOrOverlayActivity extends AppCompatActivity {

    public static final int DEFAULT_STATE = 0;

    public WallpaperBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        // Inflated with no parent and attachToRoot false, so the view only joins the window
        // through setContentView below.
        View rootView = getLayoutInflater().inflate(R.layout.activity_edge_light_wallpaper, null, false);
        // missingId always holds the ID being checked, so the error at the end names the first
        // view that was not found.
        int missingId = R.id.wallpaperImage;
        if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.wallpaperImage) != null) {
            missingId = R.id.wallpaperBorder;
            if ((RainbowBorderViewTwo) ViewBindings.findChildViewById(rootView, R.id.wallpaperBorder) != null) {
                ConstraintLayout layout = (ConstraintLayout) rootView;
                // The same ConstraintLayout is passed for both binding fields, so mainLayout is
                // the root view itself.
                binding = new WallpaperBinding(layout, layout);
                setContentView(layout);

                WallpaperBinding current = binding;
                // This mirrors a Kotlin lateinit read: an unset binding raises
                // UninitializedPropertyAccessException, so the throw null after it is never
                // reached.
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Touching the shared view map makes sure its holder class is initialised first.
                ViewCompat.setOnApplyWindowInsetsListener(current.mainLayout, new InsetsListener(17));
                return;
            }
        }
        // getResourceName turns the numeric ID into its readable resource name for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
