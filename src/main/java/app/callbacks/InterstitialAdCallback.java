/*
 * Reacts to an interstitial ad's full-screen events and hands control back through callback when
 * the ad is dismissed or fails to show. On dismissal it also clears the shared
 * AppUtilsKt.interstitialAd. When showBoarding is true, it then starts loading the next ad from
 * the inter_boarding unit, with a callback that discards the result. adTag and adLabel only appear
 * in the log.
 */
package app.callbacks;

import com.cyrerex.flashlight_sos.R;
import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import kotlin.jvm.functions.Function0;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final Function0 callback;
    public final String adTag;
    public final String adLabel;
    public final boolean showBoarding;
    public final Activity activity;

    public InterstitialAdCallback(Function0 callback, Activity activity, String str, String str2, boolean z) {
        this.callback = callback;
        this.adTag = str;
        this.adLabel = str2;
        this.showBoarding = z;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.e("aaaaaaaaa", "The ad was dismissed.");
        AppUtilsKt.interstitialAd = null;
        this.callback.invoke();
        Log.e("aaaaaaaaa", "The ad was dismissed. +" + this.adTag + " " + this.adLabel);
        if (this.showBoarding) {
            Activity activity = this.activity;
            String string = activity.getString(R.string.inter_boarding);
            AppUtilsKt.loadInterstitialAd(activity, string, "showInterBoarding", EmptyBooleanCallback.INSTANCE);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("aaaaaaaaa", "The ad failed to show.");
        this.callback.invoke();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // The shared ad is cleared as soon as it appears, so other code that reads it will not try
        // to show the same ad again. The failure path above leaves it set.
        AppUtilsKt.interstitialAd = null;
        Log.e("aaaaaaaaa", "The ad was shown.");
    }
}
