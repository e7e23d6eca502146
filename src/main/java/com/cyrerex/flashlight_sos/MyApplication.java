package com.cyrerex.flashlight_sos;

import appopen.AppOpenAdHolder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.C_2;
import androidx.lifecycle.G_2;
import androidx.lifecycle.m_2;
import androidx.lifecycle.s_2;

import com.facebook.ads.AudienceNetworkAds;
import com.cyrerex.flashlight_sos.billing.AppOpenManagerNew;

import r4.f_2;

/**
 * Registers itself and AppOpenManagerNew both as activity lifecycle callbacks and through
 * lifecycleOwner.f, then initialises Audience Network.
 */
public final class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, s_2 {
    public static AppOpenAdHolder adHelper;

    public static MyApplication instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        G_2 lifecycleOwner = G_2.i;

        lifecycleOwner.f.a(this);

        // myApplication and adUnitId are filled in before the manager is registered, so no
        // callback reaches it with them unset.
        AppOpenManagerNew appOpenManagerNew = new AppOpenManagerNew();
        appOpenManagerNew.myApplication = this;
        String unitId = getString(R.string.mm_app_open);

        appOpenManagerNew.adUnitId = unitId;
        registerActivityLifecycleCallbacks(appOpenManagerNew);

        lifecycleOwner.f.a(appOpenManagerNew);
        f_2.e(this);

        instance = this;

        // An initialisation failure is only logged, and startup continues without it.
        try {
            AudienceNetworkAds.initialize(this);
        } catch (Exception e) {
            Log.d("TAG", "onCreate: ");
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @C_2(m_2.ON_START)
    public final void onMoveToForeground() {
    }
}
