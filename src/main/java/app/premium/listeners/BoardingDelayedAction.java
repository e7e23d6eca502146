/*
 * Runnable posted with a delay that acts on a BoardingScreenActivity's binding when it runs. Mode
 * 0 makes the next-arrow image visible and starts AnimUtils.animate on it with 500 ms. Any other
 * mode sets the pager to page 2, which completes the delayed jump posted by
 * BoardingClickListener's non-zero mode.
 */
package app.premium.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.cyrerex.flashlight_sos.activitise.BoardingScreenActivity;

import anim.AnimUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BoardingDelayedAction implements Runnable {
    public final int mode;
    public final BoardingScreenActivity activity;

    public BoardingDelayedAction(BoardingScreenActivity boardingScreen, int i) {
        super();
        this.mode = i;
        this.activity = boardingScreen;
    }

    @Override
    public final void run() {
        BoardingScreenActivity boardingScreenActivity;
        switch (this.mode) {
            case 0:
                boardingScreenActivity = this.activity;
                Intrinsics.checkNotNullParameter(boardingScreenActivity, "this$0");
                boardingScreenActivity.getBinding().imgNext.setVisibility(View.VISIBLE);
                ImageView imgNext = boardingScreenActivity.getBinding().imgNext;
                Intrinsics.checkNotNullExpressionValue(imgNext, "binding.imgNext");
                AnimUtils.animate(imgNext, 500L);
                return;

            default:
                boardingScreenActivity = this.activity;
                Intrinsics.checkNotNullParameter(boardingScreenActivity, "this$0");
                // This runs wherever the pager is by then, so it forces page 2.
                boardingScreenActivity.getBinding().pager.setCurrentItem(2);
        }
    }
}
