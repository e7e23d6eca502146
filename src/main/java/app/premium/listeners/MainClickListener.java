/*
 * Click handler for MainActivity that opens another screen: mode 0 starts SettingsScreen and any
 * other mode starts PremiumActivity. MainActivity is not finished, so back returns to it.
 */
package app.premium.listeners;

import android.content.Intent;
import android.view.View;

import com.cyrerex.flashlight_sos.SettingsScreen;
import com.cyrerex.flashlight_sos.activitise.MainActivity;
import com.cyrerex.flashlight_sos.activitise.PremiumActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Held for the listener's lifetime, so the activity stays reachable while a view keeps this
     * listener.
     */
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int i) {
        super();
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity;
        switch (this.mode) {
            case 0:
                mainActivity = this.activity;
                // Throws if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.startActivity(new Intent(mainActivity, SettingsScreen.class));
                return;

            default:
                mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.startActivity(new Intent(mainActivity, PremiumActivity.class));
        }
    }
}
