package helpers;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What the compass screen does when the user confirms its "no sensor" dialog: it closes. R8 made
 * one class of such lambdas; kind is the screen's number among them.
 */
public final class DialogCallbacks implements Function0<Unit> {
    public final Activity activity;

    public DialogCallbacks(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
