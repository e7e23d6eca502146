/*
 * Records every torch change reported through a torch callback on the main looper, after
 * IncomingCallReceiverTest.torch prepares a camera the app can switch. Blinking is measured as the
 * number of recorded changes. The first test compares that count before and after answering to
 * show that the blinking stops.
 */
package com.cyrerex.flashlight_sos.activitise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cyrerex.flashlight_sos.IncomingCallReceiverTest;
import com.cyrerex.flashlight_sos.NewProcess;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The fake incoming call: ringing blinks the torch, answering shows the timer, decline closes. */
@RunWith(RobolectricTestRunner.class)
public class CallDemoTest {
    private final List<Boolean> torch = new ArrayList<>();

    @Before
    public void torch() throws Exception {
        NewProcess.start();
        CameraManager cameraManager = IncomingCallReceiverTest.torch(RuntimeEnvironment.getApplication());
        cameraManager.registerTorchCallback(new CameraManager.TorchCallback() {
            @Override
            public void onTorchModeChanged(String cameraId, boolean enabled) {
                torch.add(enabled);
            }
        }, new Handler(Looper.getMainLooper()));
    }

    @Test
    public void ringingBlinksTheTorchAndAnsweringShowsTheTimerAndStopsTheBlinking() {
        CallDemo demo = Robolectric.buildActivity(CallDemo.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // 600 ms of looper time must give at least two changes, an on and an off.
        int blinks = torch.size();
        assertTrue(blinks >= 2);

        ((View) demo.getBinding().e).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));

        // Binding c is the ringing panel and b the in-call panel, judged by which one answering
        // reveals.
        assertEquals(View.GONE, ((View) demo.getBinding().c).getVisibility());
        assertEquals(View.VISIBLE, ((View) demo.getBinding().b).getVisibility());
        // 2.5 seconds of call time shows as 00:02, so the timer counts whole seconds.
        assertEquals("00:02", ((TextView) demo.getBinding().i).getText().toString());
        // No change was recorded after answering, so the blinking stopped.
        assertEquals(blinks, torch.size());
    }

    @Test
    public void declineEndsTheCall() {
        CallDemo demo = Robolectric.buildActivity(CallDemo.class).setup().get();

        ((View) demo.getBinding().f).performClick();

        assertTrue(demo.isFinishing());
    }
}
