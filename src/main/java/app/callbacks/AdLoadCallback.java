/*
 * Receives the result of an interstitial ad load and passes it on in one of two ways, chosen by
 * kind. With kind 0 the target is a Kotlin Function1 that gets TRUE after a load or FALSE after a
 * failure. With any other kind the target is a NewSplashScreen that is told to proceed either way.
 * The shared AppUtilsKt.interstitialAd holds the loaded ad or null, so later code that shows an ad
 * reads it there, not from this object.
 */
package app.callbacks;

import android.util.Log;

import com.cyrerex.flashlight_sos.activitise.NewSplashScreen;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import kotlin.jvm.functions.Function1;

/**
 * onAdFailedToLoad handles a load failure and onAdLoaded a loaded ad. Both update the shared AppUtilsKt.interstitialAd
 * before notifying anyone.
 */
public final class AdLoadCallback extends InterstitialAdLoadCallback {
    // 0 reports to a Function1 callback, anything else drives the NewSplashScreen.
    public final int kind;
    /**
     * This is cast only when the load finishes, to the type that kind implies, so a mismatched
     * target fails then with ClassCastException.
     */
    public final Object target;

    public AdLoadCallback(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        switch (this.kind) {
            case 0:
                {
                    Log.e("aaaaaaaaa", adError.getMessage());
                    AppUtilsKt.interstitialAd = null;
                    Boolean loaded = Boolean.FALSE;
                    ((Function1) this.target).invoke(loaded);
                    return;
                }
            default:
                {
                    AppUtilsKt.interstitialAd = null;
                    Log.e("TAG", "onAdFailedToLoad: ");
                    NewSplashScreen screen = (NewSplashScreen) this.target;
                    // The splash screen proceeds only if it has not been handled yet, so a load
                    // that finishes late cannot make it move on a second time.
                    if (!screen.handled) {
                        NewSplashScreen.proceed(screen, "ad not show");
                    }
                    return;
                }
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                {
                    AppUtilsKt.interstitialAd = interstitialAd;
                    Boolean loaded = Boolean.TRUE;
                    ((Function1) this.target).invoke(loaded);
                    Log.e("aaaaaaaaa", "onAdLoaded.");
                    return;
                }
            default:
                {
                    Log.e("TAG", " Interstitial onAdLoaded: ");
                    AppUtilsKt.interstitialAd = interstitialAd;
                    NewSplashScreen screen = (NewSplashScreen) this.target;
                    if (!screen.handled) {
                        NewSplashScreen.proceed(screen, "loaded not");
                    }
                    return;
                }
        }
    }
}
