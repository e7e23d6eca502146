/*
 * Swallows every touch: onTouch always returns true, so the attached view's own touch handling is
 * skipped.
 */
package app.premium.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.cyrerex.flashlight_sos.activitise.TextAnimationActivity;

public final class ConsumeTouchListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
