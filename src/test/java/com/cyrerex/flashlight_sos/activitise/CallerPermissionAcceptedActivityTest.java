/*
 * Starts CallerPermissionAcceptedActivity after resetting process state, waits for its Lottie
 * animation to load, then checks that the native container is hidden and that continue finishes
 * the screen.
 */
package com.cyrerex.flashlight_sos.activitise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrerex.flashlight_sos.NewProcess;
import com.cyrerex.flashlight_sos.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screen shown once the call permission is granted, when something starts it. */
@RunWith(RobolectricTestRunner.class)
public class CallerPermissionAcceptedActivityTest {

    @Before
    public void newProcess() {
        NewProcess.start();
    }

    @Test
    public void showsItsAnimationAndContinueClosesIt() throws InterruptedException {
        CallerPermissionAcceptedActivity activity =
                Robolectric.buildActivity(CallerPermissionAcceptedActivity.class).setup().get();

        LottieAnimationView animation = activity.findViewById(R.id.permission_animation);
        // the layout's animation loads off the main thread and is handed back on it
        for (int i = 0; i < 200 && animation.getComposition() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(animation.getComposition());
        // The native ad container stays gone in this run.
        assertEquals(View.GONE, activity.getBinding().nativeContainer.getVisibility());
        activity.getBinding().continueButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
