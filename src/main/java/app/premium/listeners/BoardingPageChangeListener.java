/*
 * Refreshes the onboarding screen's description, arrow image, dot indicator and ad view each time
 * the pager selects a page. Pages 0, 1 and 2 each set their own text and arrow drawable. Pages 0
 * and 1 keep the dot visible, while page 2 hides it and animates the arrow for 400 ms. The ad view
 * is shown on pages 0 and 1 and hidden on page 2, but only when AppUtilsKt.isNetworkConnected
 * reports a connection; offline its visibility is left unchanged.
 */
package app.premium.listeners;

import com.cyrerex.flashlight_sos.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cyrerex.flashlight_sos.activitise.BoardingScreenActivity;
import com.cyrerex.flashlight_sos.utils.adsw.TemplateView;

import anim.AnimUtils;
import kotlin.jvm.internal.Intrinsics;
import app.callbacks.AppUtilsKt;

public final class BoardingPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final BoardingScreenActivity activity;

    public BoardingPageChangeListener(BoardingScreenActivity boardingScreen) {
        this.activity = boardingScreen;

    }

    @Override
    public final void onPageSelected(int i) {
        BoardingScreenActivity boardingScreenActivity = this.activity;
        if (Integer.valueOf(i).equals(0)) {
            boardingScreenActivity.getBinding().description.setText("Bring your text to life with this shining animation effect.");
            boardingScreenActivity.getBinding().imgNext.setImageResource(R.drawable.arrow_next_1);
            boardingScreenActivity.getBinding().imgDot.setVisibility(View.VISIBLE);
            // Offline: return before the shared adView step at the end.
            if (!AppUtilsKt.isNetworkConnected(boardingScreenActivity)) {
                return;
            }
        } else if (Integer.valueOf(i).equals(1)) {
            boardingScreenActivity.getBinding().description.setText("Use smooth disco strobe light modes to enhance your experience.");
            boardingScreenActivity.getBinding().imgNext.setImageResource(R.drawable.arrow_next_2);
            boardingScreenActivity.getBinding().imgDot.setVisibility(View.VISIBLE);
            if (!AppUtilsKt.isNetworkConnected(boardingScreenActivity)) {
                return;
            }
        } else {
            if (Integer.valueOf(i).equals(2)) {
                boardingScreenActivity.getBinding().description.setText("Flash with incoming calls or messages for instant alerts.");
                boardingScreenActivity.getBinding().imgDot.setVisibility(View.INVISIBLE);
                boardingScreenActivity.getBinding().imgNext.setImageResource(R.drawable.arrow_next_3);
                ImageView imageView = boardingScreenActivity.getBinding().imgNext;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.imgNext");
                AnimUtils.animate(imageView, 400L);
                // Connected on the last page: hide the ad and return before the shared show step.
                if (AppUtilsKt.isNetworkConnected(boardingScreenActivity)) {
                    boardingScreenActivity.getBinding().adView.setVisibility(View.GONE);
                    return;
                }
            }
            // Reached for page 2 when offline and for any index other than 0, 1 or 2, which
            // changes nothing.
            return;
        }
        boardingScreenActivity.getBinding().adView.setVisibility(View.VISIBLE);
    }
}
