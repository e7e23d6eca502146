package pager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * The scroller SmartViewPager puts in place of ViewPager's own, with the interpolator it is given.
 */
public final class PagerScroller extends Scroller {
    public PagerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }
}
