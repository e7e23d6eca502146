package touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of the customisation screen's scroll view (kind 1 of R8's merged touch lambdas): it takes no
 * touch for itself, so the view scrolls and its sliders move as usual.
 */
public final class ScrollTouchListener implements View.OnTouchListener {
    public ScrollTouchListener(int kind) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
