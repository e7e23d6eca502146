/*
 * Function0 bound to MainActivity that closes it, for code expecting a Kotlin no-argument
 * function; both modes end by calling finish.
 */
package app.premium.listeners;

import android.content.Intent;

import com.cyrerex.flashlight_sos.activitise.ExitActivity;
import com.cyrerex.flashlight_sos.activitise.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Mode 0 opens ExitActivity and then finishes MainActivity. Any other mode only finishes it. Both
 * return Unit.
 */
public final class MainFinishLambda extends Lambda implements Function0 {
    public final int mode;
    public final MainActivity activity;

    public MainFinishLambda(MainActivity mainActivity, int i) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        MainActivity mainActivity;
        switch (this.mode) {
            case 0:
                mainActivity = this.activity;
                // startActivity only queues the launch, so finishing right after still lets
                // ExitActivity open.
                mainActivity.startActivity(new Intent(mainActivity, ExitActivity.class));
                mainActivity.finish();
                return Unit.INSTANCE;

            default:
                // Closes MainActivity without starting any other screen.
                this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
