/*
 * Click handler for the CallDemo screen. Mode 0 swaps which of two layouts in the binding is
 * shown, posts the flash runnable, cancels vibration and removes pending image-rotation posts.
 * Every other mode forwards the click to the screen's back-pressed callback.
 */
package app.premium.listeners;

import android.os.Vibrator;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrerex.flashlight_sos.activitise.CallDemo;

import kotlin.jvm.internal.Intrinsics;

public final class CallDemoClickListener implements View.OnClickListener {
    public final int mode;
    public final CallDemo demo;

    public CallDemoClickListener(CallDemo callDemo, int i) {
        super();
        this.mode = i;
        this.demo = callDemo;
    }

    @Override
    public final void onClick(View view) {
        CallDemo callDemo;
        switch (this.mode) {
            case 0:
                callDemo = this.demo;
                Intrinsics.checkNotNullParameter(callDemo, "this$0");
                ((ConstraintLayout) callDemo.getBinding().c).setVisibility(View.GONE);
                ((ConstraintLayout) callDemo.getBinding().b).setVisibility(View.VISIBLE);

                callDemo.flashHandler.post(callDemo.flashRunnable);
                Vibrator vibrator = callDemo.vibrator;
                // vibrator is a late-initialized property. If it was never assigned this throws
                // after the flash runnable is already posted but before the image callbacks are
                // removed.
                if (vibrator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vibrator");
                    throw null;
                }
                vibrator.cancel();
                // Removes only posts still pending on imageHandler; a run already in progress
                // finishes.
                callDemo.imageHandler.removeCallbacks(callDemo.imageRotateRunnable);
                return;

            case 1:
                callDemo = this.demo;
                Intrinsics.checkNotNullParameter(callDemo, "this$0");
                callDemo.backPressedCallback.handleOnBackPressed();
                return;

            // Same action as mode 1.
            default:
                callDemo = this.demo;
                Intrinsics.checkNotNullParameter(callDemo, "this$0");
                callDemo.backPressedCallback.handleOnBackPressed();
                return;
        }

    }
}
