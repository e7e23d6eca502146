package com.cyrerex.flashlight_sos.activitise;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.premium.listeners.ExitClickListener;

import com.cyrerex.flashlight_sos.R;

/** The exit screen that Back on Main opens: quit the app, or go back to it. */
public final class ExitActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        findViewById(R.id.btn_exit).setOnClickListener(new ExitClickListener(this, 0));
        findViewById(R.id.btn_back_to_app).setOnClickListener(new ExitClickListener(this, 1));
    }
}
