/*
 * Restarts the LED scroll animation, posted with a delay by the direction buttons. It first copies
 * scrollDurationPerChar into activeScrollDuration, so the latest speed from the SeekBar takes
 * effect, and then starts the forward scroll for mode 0 or the reverse scroll for any other mode.
 */
package app.premium.listeners;

import com.cyrerex.flashlight_sos.activitise.TextAnimationActivity;

public final class ModeSwitchRunnable implements Runnable {

    public final int mode;
    public final TextAnimationActivity activity;

    public ModeSwitchRunnable(TextAnimationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                activity.activeScrollDuration = activity.scrollDurationPerChar;
                activity.startScrollAnimation();
                break;
            }
            default: {
                activity.activeScrollDuration = activity.scrollDurationPerChar;
                activity.startReverseScrollAnimation();
                break;
            }
        }
    }

}
