/*
 * Builds a SmartViewPager in code with three TextView children inside a started activity. It
 * checks that onFinishInflate makes those children the adapter's pages and that the current item
 * can be set. It also checks that isUserIntercept(false) stops the pager from taking a sideways
 * drag that it took before.
 */
package com.cyrerex.flashlight_sos.viewPager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmartViewPagerTest {

    @Test
    public void itsChildrenAreItsPagesAndSwipingCanBeTurnedOff() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SmartViewPager pager = new SmartViewPager(activity);
        for (int i = 0; i < 3; i++) {
            pager.addView(new TextView(activity));
        }
        activity.setContentView(pager);
        // The pager is not inflated from XML, so onFinishInflate is called by hand to turn the
        // added children into pages.
        pager.onFinishInflate();

        assertEquals(3, pager.getAdapter().getCount());
        // For position 2 the adapter hands back the existing third child, not a new view.
        assertSame(pager.getChildAt(2), pager.getAdapter().instantiateItem(pager, 2));
        pager.setCurrentItem(2, false);
        assertEquals(2, pager.getCurrentItem());

        // Lets pending main-looper work run before the drag, whose start point is taken from
        // getWidth().
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(takesASideDrag(pager));
        pager.isUserIntercept(false);
        assertFalse(takesASideDrag(pager));
    }

    /** A finger goes down in the middle and moves 100 px to the side: does the pager take it (by intercepting or handling it)? */
    private static boolean takesASideDrag(SmartViewPager pager) {
        long now = SystemClock.uptimeMillis();
        // For example, a width of 320 gives a start at x = 160 and a move to x = 60.
        float middle = pager.getWidth() / 2f;
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, middle, 10f, 0);
        MotionEvent move = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, middle - 100, 10f, 0);
        // The non-short-circuit | makes sure the move reaches the pager after the down, even when
        // the down alone is intercepted.
        boolean intercepted = pager.onInterceptTouchEvent(down) | pager.onInterceptTouchEvent(move);
        return intercepted | pager.onTouchEvent(down);
    }
}
