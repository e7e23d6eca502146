/*
 * Both constructors store the owner as an Object, and each callback casts it back by mode. In mode
 * 0, onTick only logs, and onFinish calls proceed unless the screen is already handled. In mode 1,
 * onTick records the remaining time on the SplashTimer. onFinish schedules the next screen after
 * 1000 ms, but only while the static first-launch flag is set.
 */
package app.premium.listeners;

import android.os.CountDownTimer;
import android.util.Log;

import com.cyrerex.flashlight_sos.activitise.NewSplashScreen;

/**
 * Countdown shared by two splash screens. Mode 0 serves NewSplashScreen with 1000 ms ticks. Mode
 * 1 serves a SplashTimer with a tick given by the caller.
 */
public final class SplashCountDownTimer extends CountDownTimer {
    public final int mode;
    public final Object owner;

    public SplashCountDownTimer(NewSplashScreen screen, long j) {
        super(j, 1000);
        this.mode = 0;
        this.owner = screen;
    }

    public SplashCountDownTimer(SplashTimer timerProvider, long seconds, long tick) {
        // CountDownTimer reads both values in milliseconds, so seconds is the total duration in
        // ms.
        super(seconds, tick);
        this.mode = 1;
        this.owner = timerProvider;
    }

    @Override
    public final void onFinish() {
        switch (mode) {
            case 0:
                NewSplashScreen screen = (NewSplashScreen) owner;
                screen.getClass();
                if (!screen.handled) {
                    NewSplashScreen.proceed(screen, "finish");
                }
                return;

            default:
                SplashTimer timerProvider = (SplashTimer) owner;
                String logTag = timerProvider.activity.logTag;
                StringBuilder sb = new StringBuilder("onTick: onFinish");
                sb.append(NewSplashScreen.isFirstLaunch);
                Log.d(logTag, sb.toString());

                // isFirstLaunch is static, so it is shared by all timers: the first mode-1 finish
                // that sees it set clears it, and later ones only log.
                if (NewSplashScreen.isFirstLaunch) {
                    NewSplashScreen.isFirstLaunch = false;
                    NewSplashScreen activity = timerProvider.activity;
                    activity.scheduleNextScreen(1000, "finish");
                }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (mode) {
            case 0:
                NewSplashScreen screen = (NewSplashScreen) owner;
                // Example: 5000 ms left logs 5 + 3 = 8; the value is only logged.
                long seconds = (millisUntilFinished / 1000) + 3;
                screen.getClass();
                Log.e("TAG", "onTick: " + seconds);
                return;

            default:
                SplashTimer machine = (SplashTimer) owner;
                machine.remainingMillis = millisUntilFinished;
                Log.d(machine.activity.logTag, "onTick: ");
        }
    }
}
