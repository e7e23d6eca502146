/*
 * Shows the edge-light layout full screen: content draws behind the system bars, the bars are
 * hidden until the user swipes, and the action bar is hidden.
 */
package com.cyrerex.flashlight_sos.activitise.edges;

import androidx.core.view.WindowInsetsControllerCompat;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.activity.EdgeToEdge;

import com.cyrerex.flashlight_sos.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;


import androidx.core.view.WindowCompat;

public final class EdgeLightScreen extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_edge_light_screen);

        // Lets the layout draw under the status and navigation bar areas instead of being inset by
        // them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        Window window = getWindow();
        // The controller is given the view with id main, not the decor view.
        View windowView = findViewById(R.id.main);
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, windowView);

        controller.hide(7);
        // A swipe from the edge shows the hidden bars only briefly, after which they hide again.
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }
}
