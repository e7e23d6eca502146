package com.cyrerex.flashlight_sos.activitise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraManager;
import android.os.Looper;

import com.cyrerex.flashlight_sos.IncomingCallReceiverTest;

import databinding.MorseLightBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Morse on the torch: typed text shows as Morse, Start plays it on the torch, Stop ends it. */
@RunWith(RobolectricTestRunner.class)
public class MorseLightActivityTest {
    /** Each switch of the torch: on or off, and when (ms). */
    private final List<long[]> torch = Collections.synchronizedList(new ArrayList<>());
    private CameraManager cameraManager;

    @Before
    public void cameraWithAFlash() throws Exception {
        cameraManager = IncomingCallReceiverTest.torch(RuntimeEnvironment.getApplication());
        // Robolectric calls it on the thread that switches the torch
        cameraManager.registerTorchCallback(new CameraManager.TorchCallback() {
            @Override
            public void onTorchModeChanged(String cameraId, boolean enabled) {
                torch.add(new long[] {enabled ? 1 : 0, System.nanoTime() / 1_000_000});
            }
        }, null);
    }

    @Test
    public void aWordPlaysAsMorseOnTheTorchAndTheButtonComesBack() throws Exception {
        MorseLightBinding morse = open("ET");
        assertEquals(". -", morse.textView.getText().toString());
        torch.clear();

        morse.button.performClick();
        assertEquals("Stop", morse.button.getText().toString());
        waitFor(() -> "Start".equals(morse.button.getText().toString()));

        // '.' lit 200 ms, 200 ms dark, the space 400 ms and 200 ms dark, '-' lit 600 ms, then off at the end
        assertEquals(5, torch.size());
        long[] states = new long[5];
        for (int i = 0; i < 5; i++) {
            states[i] = torch.get(i)[0];
        }
        assertEquals("[1, 0, 1, 0, 0]", java.util.Arrays.toString(states));
        long dot = at(1) - at(0);
        long dash = at(3) - at(2);
        assertTrue("dot " + dot, dot >= 200 && dot < dash);
        assertTrue("dash " + dash, dash >= 600);
        assertTrue("gap " + (at(2) - at(1)), at(2) - at(1) >= 800);
    }

    @Test
    public void stopEndsThePlayAndTurnsTheTorchOff() throws Exception {
        MorseLightBinding morse = open("SOS");
        morse.button.performClick();
        waitFor(() -> shadowOf(cameraManager).getTorchMode("0"));

        morse.button.performClick();

        assertFalse(shadowOf(cameraManager).getTorchMode("0"));
        assertEquals("Start", morse.button.getText().toString());
        int switches = torch.size();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(switches, torch.size());
    }

    private MorseLightBinding open(String text) {
        MorseLightBinding morse = Robolectric.buildActivity(MorseLightActivity.class).setup().get().getBinding();
        morse.editText.setText(text);
        return morse;
    }

    private long at(int i) {
        return torch.get(i)[1];
    }

    /** The Morse runs on a background dispatcher and ends on the main thread, as the app launches it. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(condition.getAsBoolean());
    }
}
