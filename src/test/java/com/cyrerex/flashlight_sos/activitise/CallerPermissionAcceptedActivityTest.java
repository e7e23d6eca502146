package com.cyrerex.flashlight_sos.activitise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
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
    public void showsItsAnimationAndContinueClosesIt() {
        CallerPermissionAcceptedActivity activity =
                Robolectric.buildActivity(CallerPermissionAcceptedActivity.class).setup().get();

        assertTrue(activity.findViewById(R.id.permission_animation) instanceof LottieAnimationView);
        assertNotNull(LottieCompositionFactory.fromRawResSync(activity, R.raw.call_flash_ready).getValue());
        assertEquals(View.GONE, activity.getBinding().b.getVisibility());
        activity.getBinding().d.performClick();
        assertTrue(activity.isFinishing());
    }
}
