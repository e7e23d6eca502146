package com.cyrerex.flashlight_sos.viewPager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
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
        pager.onFinishInflate();

        assertEquals(3, pager.getAdapter().getCount());
        assertSame(pager.getChildAt(2), pager.getAdapter().instantiateItem(pager, 2));
        pager.setCurrentItem(2, false);
        assertEquals(2, pager.getCurrentItem());

        pager.isUserIntercept(false);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0);
        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));
    }
}
