/*
 * Shows a sweep-gradient view with a back button and, when RECORD_AUDIO is held, records from the
 * microphone at 44100 Hz, handing the buffer size and this activity to an AudioRunnable on a new
 * thread. Without the permission it asks with code 1, and a grant recreates the activity so that
 * onCreate runs again. The thread and onDestroy share isRecording and audioRecord; onDestroy
 * clears the flag, then stops and releases the recorder. An info dialog is shown on each creation.
 */
package com.cyrerex.flashlight_sos.activitise.disco;

import com.cyrerex.flashlight_sos.R;
import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import audio.AudioRunnable;

import kotlin.jvm.internal.Intrinsics;

import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import base.BackPressCallback;
import androidx.viewbinding.ViewBindings;

import app.callbacks.AppUtilsKt;
import app.callbacks.ClickDispatcher;
import app.settings.ColorPresets;

import com.cyrerex.flashlight_sos.utils.SweepGradientView;

import panels.SweepGraditantBinding;

public final class SweepGraditantActivity extends AppCompatActivity {
    public boolean isRecording;
    public AudioRecord audioRecord;
    public final int frameDelay;
    public SweepGraditantBinding binding;
    public final BackPressCallback startCallback;

    public SweepGraditantActivity() {
        ColorPresets.getDefaultColors();
        // Fixed at 60 and kept on the activity with the recording fields.
        this.frameDelay = 60;
        this.startCallback = new BackPressCallback(this, 15);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = this.getLayoutInflater().inflate(R.layout.activity_sweep_graditant, null, false);
        SweepGraditantBinding inflated = null;
        int missingId = R.id.disco_top_bar;
        if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.disco_top_bar) != null) {
            missingId = R.id.disco_back;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, R.id.disco_back);
            if (backButton != null) {
                ConstraintLayout layout = (ConstraintLayout) root;
                missingId = R.id.disco_color;
                // Here disco_color must be a SweepGradientView, not a plain View as in the other
                // disco screens, or the cast fails.
                SweepGradientView gradientView = (SweepGradientView) ViewBindings.findChildViewById(root, R.id.disco_color);
                if (gradientView != null) {
                    inflated = new SweepGraditantBinding(layout, backButton, gradientView);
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

        SweepGraditantBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            current = null;
        }

        ClickDispatcher clickListener = new ClickDispatcher(this, 11);
        current.backButton.setOnClickListener(clickListener);
        // Any result other than 0 (PERMISSION_GRANTED) leads to the request with code 1.
        if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") != 0) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.RECORD_AUDIO"}, 1);
        } else {
            // The buffer is sized for the same rate, channel and encoding arguments as the
            // recorder, and the thread gets that same size.
            int bufferSize = AudioRecord.getMinBufferSize(44100, 16, 2);
            this.audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, 16, 2, bufferSize);
            this.isRecording = true;
            AudioRecord record = this.audioRecord;
            if (record != null) {
                record.startRecording();
            }

            (new Thread(new AudioRunnable(bufferSize, this, 3))).start();
        }

        // Shown whether or not recording started, and again after each recreation.
        AppUtilsKt.showInfoDialog(this).show();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // audioRecord is null when the permission was never granted, so stop and release are
        // skipped; it is nulled after release.
        this.isRecording = false;
        AudioRecord record = this.audioRecord;
        if (record != null) {
            record.stop();
        }

        record = this.audioRecord;
        if (record != null) {
            record.release();
        }

        this.audioRecord = null;
    }

    /** The microphone granted, the screen is made again, and recording starts in onCreate. */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 with a first result of 0 (granted) recreates; a denial or an empty
        // result leaves the screen without a recorder.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == 0) {
            recreate();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.getOnBackPressedDispatcher().addCallback(this, this.startCallback);
    }


}
