/*
 * Shows the activity_adsample layout and does nothing else; it keeps no state and handles no
 * input.
 */
package com.cyrerex.flashlight_sos.activitise;

import android.os.Bundle;

import com.cyrerex.flashlight_sos.R;

import androidx.appcompat.app.AppCompatActivity;

public class ADSAMPLE extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_adsample);
    }
}
