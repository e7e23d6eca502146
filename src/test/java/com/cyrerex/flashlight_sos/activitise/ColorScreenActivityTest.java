/*
 * Checks ColorScreenActivity: the root background is white once the looper drains, a touch on the
 * slider repaints it, and primaryView closes the screen.
 */
package com.cyrerex.flashlight_sos.activitise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screen light. */
@RunWith(RobolectricTestRunner.class)
public class ColorScreenActivityTest {

    @Test
    public void theSliderPaintsTheScreenAndTheBackArrowCloses() {
        ColorScreenActivity activity = Robolectric.buildActivity(ColorScreenActivity.class).setup().get();
        // Idling runs anything setup posted before the starting colour is read.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = (View) activity.getBinding().root;
        assertEquals(Color.WHITE, ((ColorDrawable) screen.getBackground()).getColor());

        // the slider's left end is red
        long now = SystemClock.uptimeMillis();
        ((View) activity.getBinding().secondaryView).dispatchTouchEvent(
                MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 10f, 0));
        assertEquals(Color.RED, ((ColorDrawable) screen.getBackground()).getColor());

        ((View) activity.getBinding().primaryView).performClick();
        assertTrue(activity.isFinishing());
    }
}
