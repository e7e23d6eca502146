/*
 * Runs when the mobile ads SDK finishes initialising for the splash screen: unless the screen
 * already scheduled its next step, it marks that step scheduled, starts its timer, flags
 * interstitial loading and requests the splash interstitial, whose outcome goes to a
 * SplashInterstitialCallback of kind 3.
 */
package app.premium.listeners;

import android.util.Log;

import app.callbacks.AppUtilsKt;
import com.cyrerex.flashlight_sos.R;
import com.cyrerex.flashlight_sos.activitise.NewSplashScreen;
import ads.AdState;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import kotlin.jvm.internal.Intrinsics;

public final class AdsInitListener implements OnInitializationCompleteListener {
    public final NewSplashScreen screen;

    public AdsInitListener(NewSplashScreen newSplashScreen) {
        this.screen = newSplashScreen;
    }

    @Override // OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus status) {
        NewSplashScreen newSplashScreen = this.screen;
        Intrinsics.checkNotNullParameter(newSplashScreen, "this$0");
        String str = newSplashScreen.logTag;
        Log.d(str, "initializeMobileAdsSdk2: ");
        // The flag lives on the activity, so a completion arriving after it is set only logs.
        if (!newSplashScreen.isNextScheduled) {
            newSplashScreen.isNextScheduled = true;
            newSplashScreen.initTimer();
            Log.d(str, "loadSplashInter: 1");
            AdState.setLoadingState(newSplashScreen, true, "loadSplashInter");
            Log.d("TAG", "onCreate1: UI");
            // The ad unit id comes from a string resource; the not-null check throws if getString
            // ever returns null.
            String string = newSplashScreen.getString(R.string.inter_splash);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.inter_splash)");
            AppUtilsKt.loadInterstitialAd(newSplashScreen, string, "showInterSplash", new SplashInterstitialCallback(newSplashScreen, 3));
        }
    }
}
