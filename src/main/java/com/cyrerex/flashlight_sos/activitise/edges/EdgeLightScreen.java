package com.cyrerex.flashlight_sos.activitise.edges;

import compat.WindowController;
import compat.WindowControllerApi26;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.activity.EdgeToEdge;

import com.cyrerex.flashlight_sos.R;

import androidx.appcompat.app.ActionBar;
import base.BaseActivity;

import holders.WindowInsetsHolder;

import androidx.core.view.WindowCompat;

/**
 * Full-screen activity. Its content draws behind the system bars, and the bars and action bar are
 * hidden.
 */
public final class EdgeLightScreen extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_edge_light_screen);

        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        Window window = getWindow();
        // The insets holder wraps the view with id main, not the decor view.
        View windowView = findViewById(R.id.main);
        WindowInsetsHolder insetsHolder = new WindowInsetsHolder(windowView);

        WindowController controller;
        // Picks the controller for the running API level. From 30 it wraps the window's insets
        // controller, from 26 it uses the API 26 variant, and older levels get the base class.
        if (Build.VERSION.SDK_INT >= 30) {
            controller = new WindowController(window.getInsetsController(), insetsHolder);
            controller.window = window;
        } else if (Build.VERSION.SDK_INT >= 26) {
            controller = new WindowControllerApi26(window, insetsHolder);
        } else {
            controller = new WindowController(window, insetsHolder);
        }

        controller.hide(7);
        controller.setSystemBarsBehavior(2);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }
}
