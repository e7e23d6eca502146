package tasks;

import android.app.Dialog;
import android.util.Log;

import app.callbacks.AppUtilsKt;
import app.premium.listeners.BoardingScreenLambda;

import com.cyrerex.flashlight_sos.activitise.BoardingScreenActivity;

/**
 * Runs after the onboarding's loading dialog has shown for a moment (R8 numbered it 10 among the
 * app's runnables): closes the dialog, shows the boarding interstitial, then leaves the onboarding.
 */
public final class DialogDismissAction implements Runnable {
    public final Dialog dialog;
    public final int kind;
    public final BoardingScreenActivity activity;

    public DialogDismissAction(Dialog dialog, int kind, BoardingScreenActivity activity) {
        this.dialog = dialog;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            Log.d("TAG", "dismiss: " + e);
        }
        AppUtilsKt.showInterstitialAd(activity, "", "showInterBoarding", new BoardingScreenLambda(activity, 0));
    }
}
