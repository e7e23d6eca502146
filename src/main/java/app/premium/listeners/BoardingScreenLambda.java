/*
 * Function0 bound to a BoardingScreenActivity, for code that expects a Kotlin no-argument
 * function; the mode fixed at construction decides what invoke returns.
 */
package app.premium.listeners;

import com.cyrerex.flashlight_sos.activitise.BoardingScreenActivity;

import app.theme.ImagePagerAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Mode 0 moves to the next screen and returns Unit. Any other mode builds a new ImagePagerAdapter
 * on every call.
 */
public final class BoardingScreenLambda extends Lambda implements Function0 {
    public final int mode;
    public final BoardingScreenActivity activity;

    public BoardingScreenLambda(BoardingScreenActivity boardingScreen, int i) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.mode = i;
        this.activity = boardingScreen;

    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.activity.navigateToNextScreen();
                return Unit.INSTANCE;

            default:
                // Throws if the activity is null, though the adapter is then built without it.
                Intrinsics.checkNotNullParameter(this.activity, "context");
                return new ImagePagerAdapter();
        }
    }
}
