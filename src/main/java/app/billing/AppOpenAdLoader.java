package app.billing;

import android.util.Log;

import com.cyrerex.flashlight_sos.billing.AppOpenManagerNew;
import com.google.android.gms.internal.ads.U5;

import java.util.Date;

public final class AppOpenAdLoader extends M2.a_2 {
    public final AppOpenManagerNew manager;

    public AppOpenAdLoader(AppOpenManagerNew manager) {
        this.manager = manager;
    }

    @Override
    public final void b(K2.i_2 loadAdError) {
        Log.e("devlog", loadAdError.b);
    }

    @Override
    public final void d(Object obj) {
        U5 appOpenAd = (U5) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appOpenAd, "ad");
        AppOpenManagerNew appOpenManagerNew = this.manager;
        appOpenManagerNew.appOpenAd = appOpenAd;
        Log.d("AppOpenManagerNew", "onAdLoaded hun load hoa va ma : appOpenAd");
        appOpenManagerNew.loadTime = new Date().getTime();
    }
}
