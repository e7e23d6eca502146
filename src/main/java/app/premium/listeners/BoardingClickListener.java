/*
 * Click handler for the onboarding pager whose action depends on the mode given at construction.
 * Mode 0 moves one page forward from page 0 or 1 and, on page 2, calls the activity's
 * showInterstitialOrNext. Any other mode goes from page 0 to page 1 and posts a mode-1
 * BoardingDelayedAction to the main looper, which sets page 2 about 500 ms later. From any other
 * page it jumps straight to page 2.
 */
package app.premium.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cyrerex.flashlight_sos.activitise.BoardingScreenActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BoardingClickListener implements View.OnClickListener {
    /**
     * 0 selects the one-page step; every other value selects the jump toward page 2.
     */
    public final int mode;
    public final BoardingScreenActivity activity;

    public BoardingClickListener(BoardingScreenActivity boardingScreen, int i) {
        super();
        this.mode = i;
        this.activity = boardingScreen;

    }

    @Override
    public final void onClick(View view) {
        BoardingScreenActivity boardingScreenActivity;
        switch (this.mode) {
            case 0:
                boardingScreenActivity = this.activity;
                Intrinsics.checkNotNullParameter(boardingScreenActivity, "this$0");
                // Pages past 2 hit the default case, so the click does nothing there.
                switch (boardingScreenActivity.getBinding().pager.getCurrentItem()) {
                    case 0:
                        boardingScreenActivity.getBinding().pager.setCurrentItem(1);
                        break;

                    case 1:
                        boardingScreenActivity.getBinding().pager.setCurrentItem(2);
                        break;

                    case 2:
                        boardingScreenActivity.showInterstitialOrNext();
                        break;
                    default:
                        break;
                }
                return;

            default:
                boardingScreenActivity = this.activity;
                Intrinsics.checkNotNullParameter(boardingScreenActivity, "this$0");

                int directPageCurrentItem = boardingScreenActivity.getBinding().pager.getCurrentItem();
                Handler mainHandler = new Handler(Looper.getMainLooper());

                if (directPageCurrentItem == 0) {
                    boardingScreenActivity.getBinding().pager.setCurrentItem(1);
                    // Example: from page 0 the pager shows page 1 now and page 2 about 500 ms
                    // later, even if the user moved it in between.
                    mainHandler.postDelayed(new BoardingDelayedAction(boardingScreenActivity, 1), 500);
                } else {
                    boardingScreenActivity.getBinding().pager.setCurrentItem(2);
                }
                break;
        }
    }
}
