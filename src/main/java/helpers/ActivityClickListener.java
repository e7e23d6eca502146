package helpers;

import android.app.Activity;
import android.view.View;

/**
 * The compass screen's back arrow: closes the screen. R8 made one class of such click lambdas;
 * kind is the screen's number among them.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;

    public ActivityClickListener(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
