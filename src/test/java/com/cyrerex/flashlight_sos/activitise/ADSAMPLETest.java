/*
 * Checks that ADSAMPLE, once taken through setup, puts exactly one view under
 * android.R.id.content, the container that setContentView fills, and that this view is a
 * FrameLayout.
 */
package com.cyrerex.flashlight_sos.activitise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ADSAMPLETest {

    @Test
    public void startedItShowsItsLayout() {
        ADSAMPLE activity = Robolectric.buildActivity(ADSAMPLE.class).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
    }
}
