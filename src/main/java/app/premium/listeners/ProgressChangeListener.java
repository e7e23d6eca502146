/*
 * Turns a SeekBar position into the text animation's per-character scroll duration.
 */
package app.premium.listeners;

import android.util.Log;
import android.widget.SeekBar;

import com.cyrerex.flashlight_sos.activitise.TextAnimationActivity;

public final class ProgressChangeListener implements SeekBar.OnSeekBarChangeListener {

   public final TextAnimationActivity activity;

    public ProgressChangeListener(TextAnimationActivity activity) {
        this.activity = activity;
    }

    @Override   public void onProgressChanged(SeekBar seekBar, int i, boolean z) {

        // The log shows the previous value, because the assignment comes after it.
        Log.d("TAG", "onProgressChanged: " + activity.scrollDurationPerChar);
        // The duration is 100 minus the progress, so sliding right shortens it: progress 30 gives
        // 70 and progress 100 gives 0. ModeSwitchRunnable is what copies it into
        // activeScrollDuration.
        activity.scrollDurationPerChar = (long) 100 -i ;
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {
    }
    @Override public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
