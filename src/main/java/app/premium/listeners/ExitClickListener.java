/*
 * Click handler for ExitActivity. Mode 0 calls finishAffinity, closing this activity and those
 * below it in the task with the same affinity; any other mode starts MainActivity.
 */
package app.premium.listeners;

import android.content.Intent;
import android.view.View;

import com.cyrerex.flashlight_sos.activitise.ExitActivity;
import com.cyrerex.flashlight_sos.activitise.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExitClickListener implements View.OnClickListener {
    public final int mode;
    public final ExitActivity activity;

    public ExitClickListener(ExitActivity exit, int i) {
        super();
        this.mode = i;
        this.activity = exit;
    }

    @Override
    public final void onClick(View view) {
        ExitActivity exit;
        switch (this.mode) {
            case 0:
                exit = this.activity;
                Intrinsics.checkNotNullParameter(exit, "this$0");
                exit.finishAffinity();
                return;

            default:
                exit = this.activity;
                Intrinsics.checkNotNullParameter(exit, "this$0");
                // ExitActivity is not finished here, so it stays on the back stack below
                // MainActivity.
                exit.startActivity(new Intent(exit, MainActivity.class));
        }
    }
}
