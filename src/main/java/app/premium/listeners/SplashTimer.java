/*
 * Holds the splash countdown's remaining time and a flag so startCountdown launches at most one
 * SplashCountDownTimer, ticking every 1000 ms.
 */
package app.premium.listeners;

import com.cyrerex.flashlight_sos.activitise.NewSplashScreen;

public final class SplashTimer {
    public final NewSplashScreen activity;
    public boolean notStarted;
    public long remainingMillis;

    public SplashTimer(NewSplashScreen newSplashScreen, long millis) {
        this.activity = newSplashScreen;
        this.notStarted = true;
        this.remainingMillis = millis;
    }

    // Starts the one-second countdown only once.
    public final synchronized void startCountdown() {
        // synchronized makes the check and the flag clear one step, so concurrent callers cannot
        // start two timers.
        if (this.notStarted) {
            new SplashCountDownTimer(this, this.remainingMillis, 1000L).start();
            this.notStarted = false;
        }
    }
}
