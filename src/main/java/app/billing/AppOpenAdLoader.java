/*
 * Receives the outcome of an app-open ad load and passes it to the manager. A failed load is only
 * logged. A loaded ad is stored on the manager together with the time it arrived.
 */
package app.billing;

import android.util.Log;

import com.cyrerex.flashlight_sos.billing.AppOpenManagerNew;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenAdLoader extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManagerNew manager;

    public AppOpenAdLoader(AppOpenManagerNew manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("devlog", loadAdError.getMessage());
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appOpenAd, "ad");
        AppOpenManagerNew appOpenManagerNew = this.manager;
        appOpenManagerNew.appOpenAd = appOpenAd;
        Log.d("AppOpenManagerNew", "onAdLoaded hun load hoa va ma : appOpenAd");
        // The time is stored in milliseconds since the epoch, so subtracting it from a later
        // Date().getTime() gives the ad's age in milliseconds.
        appOpenManagerNew.loadTime = new Date().getTime();
    }
}
