/*
 * A runnable bound to one dialog and one TextAnimationActivity. Each run tries to close the dialog
 * and always goes on to the ad request, because a failing dismiss is caught and only logged.
 */
package app.premium.listeners;

import android.app.Dialog;
import android.util.Log;

import com.cyrerex.flashlight_sos.activitise.TextAnimationActivity;

import app.callbacks.AppUtilsKt;
import app.callbacks.NoOpCallback;
import app.flashlight.ui.ActionLambda;

/**
 * Closes the dialog and then requests the interstitial ad. Mode 0 passes NoOpCallback.INSTANCE, and
 * any other mode passes an ActionLambda with code 11.
 */
public final class DismissDialogRunnable implements Runnable {

    /**
     * Only 0 is special; every other value, negative ones included, takes the ActionLambda branch.
     */
    public final int mode;
    public final Dialog dialog;
    public final TextAnimationActivity activity;

    public DismissDialogRunnable(Dialog dialog, TextAnimationActivity activity, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Dismiss can throw once the dialog's window is gone. The exception is swallowed
                // so that showInterstitialAd still runs.
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    Log.d("TAG", "startActivities: ");
                }
                // The activity, the "showInterAllow" key and an empty string are passed as they
                // stand; NoOpCallback is the callback, so nothing further happens here once the ad
                // step finishes.
                AppUtilsKt.showInterstitialAd(activity, "showInterAllow", "", NoOpCallback.INSTANCE);
                break;
            }
            default: {
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    Log.d("TAG", "startActivities: ");
                }
                // The only difference from mode 0 is the callback: an ActionLambda built from this
                // activity and code 11.
                AppUtilsKt.showInterstitialAd(activity, "showInterAllow", "", new ActionLambda(activity, 11));
                break;
            }
        }
    }

}
