/*
 * Drives the disco screens under Robolectric with frames paused and a fake microphone, checking
 * that colours step or fade over time, stop while paused, react to loudness and close on back.
 * Setup installs a microphone source whose every read fills the buffer with micLevel and counts
 * the read in reads. Tests change micLevel, then use awaitReads or waitFor to wait for the
 * screen's reader to see it, while idle moves the main looper on in 10 ms frames. Teardown removes
 * the source and unpauses frames, so each test starts from a silent microphone.
 */
package com.cyrerex.flashlight_sos.activitise.disco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraManager;
import android.media.AudioRecord;
import android.os.Looper;
import android.view.View;

import actions.ColorRunnable;

import com.cyrerex.flashlight_sos.IncomingCallReceiverTest;
import com.cyrerex.flashlight_sos.NewProcess;
import com.cyrerex.flashlight_sos.utils.SweepGradientView;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import model.ColorItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** The five disco modes: colours over time, by the microphone's loudness, the torch strobe, the sweep. */
@RunWith(RobolectricTestRunner.class)
public class DiscoModesTest {

    /** The microphone's samples: every sample at this level. */
    private static volatile short micLevel;
    /**
     * Counts every read of the fake microphone across all tests and is never reset, so awaitReads
     * works from its current value rather than from zero.
     */
    private static final AtomicInteger reads = new AtomicInteger();

    /**
     * The test application, used to grant RECORD_AUDIO and to reach the package manager and the
     * torch's camera manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void quietMicrophone() {
        NewProcess.start();
        // frames come as the test moves the clock on: the screens animate without end
        ShadowChoreographer.setPaused(true);
        // Reset to silence because the field is static and an earlier test may have left it at
        // 10000.
        micLevel = 0;
        // Each read reports size samples filled and ignores blocking, so the reader never sees a
        // short read.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                // Fills exactly offset to offset + size; for example, offset 0 and size 1024 give
                // 1024 samples all equal to micLevel.
                Arrays.fill(buffer, offset, offset + size, micLevel);
                // Counted after the fill, so once reads has risen, that read's samples already
                // hold the level.
                reads.incrementAndGet();
                return size;
            }
        });
    }

    @After
    public void noMicrophone() {
        // Clearing the source keeps later tests from reading this fake microphone, and unpausing
        // restores normal frame handling.
        ShadowAudioRecord.clearSource();
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void discoStepsThroughTheColoursUntilPausedAndItsArrowCloses() {
        // setup runs the activity through create, start, resume and visible, so its colour
        // stepping is already running.
        ActivityController<SubDiscoLightActivity> controller = Robolectric.buildActivity(SubDiscoLightActivity.class).setup();
        SubDiscoLightActivity activity = controller.get();
        // The first colour is red, and after one stepDelayMs it is green.
        assertEquals(Color.RED, color(activity.binding.colorView));
        idle(ColorRunnable.stepDelayMs);
        assertEquals(Color.GREEN, color(activity.binding.colorView));

        // Five step delays pass while paused without the colour moving.
        controller.pause();
        idle(5 * ColorRunnable.stepDelayMs);
        assertEquals(Color.GREEN, color(activity.binding.colorView));

        // back from the background, the colours step on again
        controller.stop().restart().start().resume();
        idle(ColorRunnable.stepDelayMs);
        // Only a change away from green is asserted, not which colour comes next.
        assertNotEquals(Color.GREEN, color(activity.binding.colorView));

        // The back arrow must call finish, which makes isFinishing true at once.
        activity.binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void smoothFadesIntoTheNextColourAndAPausedFadeStartsNoOther() {
        ActivityController<SmoothLightingActivity> controller = Robolectric.buildActivity(SmoothLightingActivity.class).setup();
        SmoothLightingActivity activity = controller.get();
        assertEquals(Color.RED, color(activity.binding.colorView));
        // At 1500 ms the colour is neither red nor green, so it is a blend; 1600 ms more, 3100 ms
        // in all, moves colorIndex to 1.
        idle(1500);
        int halfway = color(activity.binding.colorView);
        assertNotEquals(Color.RED, halfway);
        assertNotEquals(Color.GREEN, halfway);
        idle(1600);
        assertEquals(1, activity.colorIndex);

        // Seven seconds while paused leave colorIndex at 1.
        controller.pause();
        idle(7000);
        assertEquals(1, activity.colorIndex);

        // Runs tasks already due on the main looper without moving the clock, before back is
        // pressed.
        shadowOf(Looper.getMainLooper()).idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void soundColorsChangeOnLoudInputOnly() throws Exception {
        // Granted before setup, so the screen can record at once; the next test covers the case
        // without it.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<SoundColors> controller = Robolectric.buildActivity(SoundColors.class).setup();
        SoundColors activity = controller.get();
        // Only that a dialog is showing after setup is checked.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        View colorView = activity.binding.colorView;

        // A read of silence after setup, then 10 ms of frames to apply it, must leave the view
        // black.
        awaitReads();
        idle(10);
        assertEquals(Color.BLACK, color(colorView));

        // At level 10000 the view leaves black within 200 tries, and its colour is the colorList
        // entry at colorIndex.
        micLevel = 10000;
        waitFor(10, () -> color(colorView) != Color.BLACK);
        assertEquals(((ColorItem) activity.colorList.get(activity.colorIndex)).color, color(colorView));

        activity.binding.backButton.performClick();
        assertTrue(activity.isFinishing());
        // After destroy the screen holds no recorder.
        controller.pause().stop().destroy();
        assertNull(activity.audioRecord);
    }

    @Test
    public void withoutTheMicrophoneTheSoundScreensAskForItAndRecordOnceItIsGiven() {
        // with its frames paused, Robolectric does not make a screen again; none are needed here
        ShadowChoreographer.setPaused(false);
        ActivityController<SoundColors> colors = Robolectric.buildActivity(SoundColors.class).setup();
        ActivityController<SweepGraditantActivity> sweep = Robolectric.buildActivity(SweepGraditantActivity.class).setup();

        // Without the grant, setup asks for RECORD_AUDIO and neither screen creates a recorder.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(colors.get()).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(colors.get().audioRecord);
        assertNull(sweep.get().audioRecord);

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        String[] microphone = {Manifest.permission.RECORD_AUDIO};
        // Each screen is handed a granted result directly, 0 being
        // PackageManager.PERMISSION_GRANTED.
        colors.get().onRequestPermissionsResult(1, microphone, new int[] {0});
        sweep.get().onRequestPermissionsResult(1, microphone, new int[] {0});
        // Runs what the result handlers posted to the main looper before the recorders are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(AudioRecord.RECORDSTATE_RECORDING, colors.get().audioRecord.getRecordingState());
        assertEquals(AudioRecord.RECORDSTATE_RECORDING, sweep.get().audioRecord.getRecordingState());
        // Both screens are destroyed so their recorders do not run on into later tests.
        colors.pause().stop().destroy();
        sweep.pause().stop().destroy();
    }

    @Test
    public void theStrobeFlashesItsColourWithTheTorchOnAndOff() throws Exception {
        // The CameraManager whose shadow reports torch mode for camera "0".
        CameraManager cameraManager = IncomingCallReceiverTest.torch(app);
        // Turns on the camera feature for the package manager before the screen is built.
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.camera.any", true);
        // With the extra false the strobe colour is red; with true, below, it is white.
        ActivityController<StrobeColorActivity> controller = Robolectric.buildActivity(StrobeColorActivity.class,
                new Intent(app, StrobeColorActivity.class).putExtra("intentWhiteStrobeColor", false)).setup();
        StrobeColorActivity activity = controller.get();
        View colorView = activity.binding.colorView;
        assertTrue(shadowOf(cameraManager).getTorchMode("0"));
        assertEquals(Color.RED, color(colorView));

        // After one strobeDelayMs the view is black, and the torch is polled with no clock step
        // until it reports off.
        idle(activity.strobeDelayMs);
        assertEquals(Color.BLACK, color(colorView));
        waitFor(0, () -> !shadowOf(cameraManager).getTorchMode("0"));

        // One more strobeDelayMs turns the torch back on.
        idle(activity.strobeDelayMs);
        assertTrue(shadowOf(cameraManager).getTorchMode("0"));
        activity.binding.button.performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();

        StrobeColorActivity white = Robolectric.buildActivity(StrobeColorActivity.class,
                new Intent(app, StrobeColorActivity.class).putExtra("intentWhiteStrobeColor", true)).setup().get();
        assertEquals(Color.WHITE, color(white.binding.colorView));
    }

    @Test
    public void theSweepTurnsOnSoundAndStopsTwoSecondsAfterIt() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<SweepGraditantActivity> controller = Robolectric.buildActivity(SweepGraditantActivity.class).setup();
        SweepGradientView sweep = controller.get().binding.sweepGradientView;
        // Set false first, so becoming true can only come from loud input.
        sweep.animate = false;

        micLevel = 10000;
        waitFor(10, () -> sweep.animate);
        // After silence has been read twice more and 10 ms pass, animate is still true: quiet does
        // not stop the sweep at once.
        micLevel = 0;
        awaitReads();
        idle(10);
        assertTrue(sweep.animate);

        // 2100 ms of silence, just past two seconds, stop the sweep.
        idle(2100);
        assertFalse(sweep.animate);
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }

    private static int color(View view) {
        // Needs a ColorDrawable background; any other kind fails the test with a
        // ClassCastException.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /** Moves the clock on a frame at a time, as a screen's frames come. */
    private static void idle(long millis) {
        // Rounds up to whole 10 ms frames: 15 ms runs two frames and 0 ms runs none.
        for (long done = 0; done < millis; done += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** Waits until the reader has read twice more: the second read began after the test's last change of level. */
    private static void awaitReads() throws InterruptedException {
        // Two reads, not one, because the read under way at the change may have filled its buffer
        // with the old level; for example, at 5 reads it waits for 7.
        int wanted = reads.get() + 2;
        waitFor(0, () -> reads.get() >= wanted);
    }

    /** Waits for what a background thread brings about, moving the clock on by step each time. */
    private static void waitFor(long step, BooleanSupplier condition) throws InterruptedException {
        // At most 200 tries of 10 ms real sleep, about two seconds; a step of 0 only runs tasks
        // already due.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
        }
        // Checked again after the loop, so running out of tries fails the test here.
        assertTrue(condition.getAsBoolean());
    }
}
