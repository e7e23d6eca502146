/*
 * Shows a strobe colour screen that can also listen to the microphone. onCreate binds the views,
 * reads intentWhiteStrobeColor into whiteStrobe and, on devices reporting any camera, launches a
 * StrobeCoroutine built with this activity on the main dispatcher. It then either asks for
 * RECORD_AUDIO with code 1 or opens a 44100 Hz AudioRecord and starts an AudioRunnable thread with
 * this activity. The activity holds colorIndex, whiteStrobe, strobeDelayMs, isRecording and
 * audioRecord for those helpers, and onDestroy clears the flag and releases the recorder.
 */
package com.cyrerex.flashlight_sos.activitise.disco;

import com.cyrerex.flashlight_sos.R;
import androidx.core.content.ContextCompat;

import audio.AudioRunnable;

import androidx.core.app.ActivityCompat;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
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

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import display.StrobeColorBinding;

import java.util.List;

import jobs.StrobeCoroutine;

public final class StrobeColorActivity extends AppCompatActivity {
    public int colorIndex;
    public final List colorList;
    public final long strobeDelayMs;
    /**
     * Read from the intentWhiteStrobeColor extra; false when absent.
     */
    public boolean whiteStrobe;
    public StrobeColorBinding binding;
    /**
     * True from just before recording starts until onDestroy begins.
     */
    public boolean isRecording;
    public AudioRecord audioRecord;
    public final int frameDelay;
    public final BackPressCallback startCallback;

    public StrobeColorActivity() {
        this.colorList = ColorPresets.getDefaultColors();
        this.strobeDelayMs = 200L;
        this.frameDelay = 60;
        this.startCallback = new BackPressCallback(this, 13);
    }

    /**
     * Returns the binding set in onCreate; before that it throws Kotlin's uninitialized-property
     * exception.
     */
    public final StrobeColorBinding getBinding() {
        StrobeColorBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = this.getLayoutInflater().inflate(R.layout.activity_strobe_color, null, false);
        StrobeColorBinding inflated = null;
        int missingId = R.id.disco_top_bar;
        if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.disco_top_bar) != null) {
            missingId = R.id.disco_back;
            ImageView button = (ImageView) ViewBindings.findChildViewById(root, R.id.disco_back);
            if (button != null) {
                ConstraintLayout layout = (ConstraintLayout) root;
                missingId = R.id.disco_color;
                View colorView = ViewBindings.findChildViewById(root, R.id.disco_color);
                if (colorView != null) {
                    // The trailing 0 is passed as given to the binding along with the three views.
                    inflated = new StrobeColorBinding(layout, button, colorView, 0);
                }
            }
        }

        if (inflated == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        this.binding = inflated;
        // Content is set from the binding's root, which is the same view as root here.
        this.setContentView(this.getBinding().root);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        Intent intent = this.getIntent();
        List brightColors = ColorPresets.brightColors;
        this.whiteStrobe = intent.getBooleanExtra("intentWhiteStrobeColor", false);
        StrobeColorBinding strobeBinding = this.getBinding();
        ClickDispatcher clickListener = new ClickDispatcher(this, 9);
        strobeBinding.button.setOnClickListener(clickListener);
        // The strobe coroutine starts only when the package manager reports some camera; it runs
        // in a new scope on the main dispatcher and is scheduled at once with default start.
        if (this.getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StrobeCoroutine(this, null));
        }

        // A result other than 0 (PERMISSION_GRANTED) leads to the request with code 1 instead of
        // recording.
        if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") != 0) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.RECORD_AUDIO"}, 1);
        } else {
            // The buffer is sized for the same rate, channel and encoding arguments as the
            // recorder, and the thread is given that size.
            int bufferSize = AudioRecord.getMinBufferSize(44100, 16, 2);
            this.audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, 16, 2, bufferSize);
            this.isRecording = true;
            AudioRecord record = this.audioRecord;
            if (record != null) {
                record.startRecording();
            }

            (new Thread(new AudioRunnable(bufferSize, this, 2))).start();
        }

        // Shown on every creation, whatever the permission result.
        AppUtilsKt.showInfoDialog(this).show();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // With no recorder (permission not held) both calls below are skipped; the field is nulled
        // after release.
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

    @Override
    public final void onStart() {
        super.onStart();
        this.getOnBackPressedDispatcher().addCallback(this, this.startCallback);
    }


}
