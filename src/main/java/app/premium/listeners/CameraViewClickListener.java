/*
 * Click handler for CameraViewActivity: mode 0 toggles the flash through the activity and any
 * other mode finishes it.
 */
package app.premium.listeners;

import android.view.View;

import com.cyrerex.flashlight_sos.activitise.CameraViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CameraViewClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each distinct action needs its own listener instance.
     */
    public final int mode;
    public final CameraViewActivity activity;

    public CameraViewClickListener(CameraViewActivity cameraViewActivity, int i) {
        super();
        this.mode = i;
        this.activity = cameraViewActivity;
    }

    @Override
    public final void onClick(View view) {
        CameraViewActivity cameraViewActivity;
        switch (this.mode) {
            case 0:
                cameraViewActivity = this.activity;
                // Throws if the listener was built with a null activity, before any action runs.
                Intrinsics.checkNotNullParameter(cameraViewActivity, "this$0");
                cameraViewActivity.toggleFlash();
                return;

            default:
                cameraViewActivity = this.activity;
                Intrinsics.checkNotNullParameter(cameraViewActivity, "this$0");
                cameraViewActivity.finish();
        }
    }
}
