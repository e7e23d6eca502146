package ads;

import android.app.Activity;
import android.app.Dialog;

import app.callbacks.AppUtilsKt;

import kotlin.jvm.functions.Function1;

/**
 * The interstitial helpers under the name some screens use; each forwards to the app's one helper
 * in AppUtilsKt, which also holds the loaded ad (AppUtilsKt.interstitialAd).
 */
public final class InterstitialAdManager {
    private InterstitialAdManager() {
    }

    /** Whether the remote switch of that name allows the ad. */
    public static boolean canShowInter(Activity activity, String switchName) {
        return AppUtilsKt.isSwitchEnabled(activity, switchName);
    }

    public static Dialog createLoadingDialog(Activity activity) {
        return AppUtilsKt.createLoadingDialog(activity);
    }

    public static void loadInterstitial(Activity activity, String adUnitId, String switchName, Function1<? super Boolean, ?> callback) {
        AppUtilsKt.loadInterstitialAd(activity, adUnitId, switchName, callback);
    }
}
