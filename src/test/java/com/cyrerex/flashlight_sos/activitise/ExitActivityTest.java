/*
 * Checks both buttons of the exit screen: Back to app starts MainActivity and leaves the screen
 * open, and Exit finishes it.
 */
package com.cyrerex.flashlight_sos.activitise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.cyrerex.flashlight_sos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The exit screen: quit, or back to the app. */
@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {

    @Test
    public void exitQuitsAndBackToTheAppOpensMain() {
        ExitActivity back = Robolectric.buildActivity(ExitActivity.class).setup().get();
        back.findViewById(R.id.btn_back_to_app).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(back).getNextStartedActivity().getComponent().getClassName());
        assertFalse(back.isFinishing());

        // A fresh instance is used, so the Exit click is checked on a screen that no earlier click
        // has touched.
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        exit.findViewById(R.id.btn_exit).performClick();
        assertTrue(exit.isFinishing());
    }
}
