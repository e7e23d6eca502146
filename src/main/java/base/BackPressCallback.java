package base;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.OnBackPressedCallback;

import app.callbacks.AppUtilsKt;
import app.flashlight.ui.ActionLambda;
import app.premium.listeners.DismissDialogRunnable;
import app.premium.listeners.MainFinishLambda;
import app.premium.listeners.PremiumClickListener;

import com.cyrerex.flashlight_sos.activitise.MainActivity;
import com.cyrerex.flashlight_sos.activitise.PremiumActivity;
import com.cyrerex.flashlight_sos.activitise.TextAnimationActivity;

/**
 * The app's Back on each screen (R8 made one OnBackPressedCallback class of them, named by kind):
 * 1 BoardingScreenActivity, 2 CallDemo, 3 CallerPermissionAcceptedActivity, 4 CameraViewActivity,
 * 5 ColorScreenActivity, 6 DiscoLightsActivity, 7 MainActivity, 8 PremiumActivity,
 * 9 SelectLanguage, 10 TextAnimationActivity, 11-15 the disco screens SmoothLighting, SoundColors,
 * StrobeColor, SubDiscoLight and SweepGraditant, 16 CompassActivity.
 * Where a screen has an "after the interstitial" action (ActionLambda), Back shows the held
 * interstitial and then runs it; the other screens close.
 */
public class BackPressCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object owner;

    public BackPressCallback(Object owner, int kind) {
        super(true);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 2:
                afterInterstitial(4);
                return;
            case 3:
                AppUtilsKt.showInterstitialAd((Activity) owner, "showInterAllow", "", new ActionLambda(owner, 5));
                return;
            case 5:
                afterInterstitial(6);
                return;
            case 6:
                afterInterstitial(7);
                return;
            case 7: {
                MainActivity activity = (MainActivity) owner;
                AppUtilsKt.showInterstitialAd(activity, "", "", new MainFinishLambda(activity, 0));
                return;
            }
            case 8:
                new PremiumClickListener((PremiumActivity) owner, 1).onClick(null);
                return;
            case 9:
                afterInterstitial(10);
                return;
            case 10: {
                TextAnimationActivity activity = (TextAnimationActivity) owner;
                if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    return;
                }
                // As on the way back from landscape: a loading dialog for a second before a held
                // interstitial, then the screen closes.
                Dialog loadingDialog = AppUtilsKt.createLoadingDialog(activity);
                DismissDialogRunnable closeAfterAd = new DismissDialogRunnable(loadingDialog, activity, 1);
                if (AppUtilsKt.interstitialAd != null) {
                    loadingDialog.show();
                    new Handler(Looper.getMainLooper()).postDelayed(closeAfterAd, 1000);
                } else {
                    closeAfterAd.run();
                }
                return;
            }
            case 11:
            case 12:
            case 13:
            case 14:
                // ActionLambda numbers these screens' closing 13 to 16.
                afterInterstitial(kind + 2);
                return;
            default:
                ((Activity) owner).finish();
        }
    }

    private void afterInterstitial(int actionKind) {
        AppUtilsKt.showInterstitialAd((Activity) owner, "", "", new ActionLambda(owner, actionKind));
    }
}
