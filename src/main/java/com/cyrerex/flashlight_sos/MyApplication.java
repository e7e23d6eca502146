/*
 * Sets up process-wide services once at application start: lifecycle registrations, an app-open ad
 * manager, Firebase and Audience Network. The manager gets the application and the mm_app_open ad
 * unit id before it is registered, so its callbacks see both from the first event. The static
 * instance field lets other code reach the application without a context. The lifecycle callbacks
 * this class itself implements all have empty bodies.
 */
package com.cyrerex.flashlight_sos;

import appopen.AppOpenAdHolder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.ads.AudienceNetworkAds;
import com.cyrerex.flashlight_sos.billing.AppOpenManagerNew;

import com.google.android.gms.ads.nativead.NativeAd;

import com.google.firebase.FirebaseApp;

/**
 * Registers itself and AppOpenManagerNew both as activity lifecycle callbacks and through
 * the process lifecycle, then initialises Audience Network.
 */
public final class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static AppOpenAdHolder adHelper;

    /**
     * Set near the end of onCreate, after Firebase starts; null before that point.
     */
    public static MyApplication instance;

    /** The loaded native ad that the screens show; null until one has loaded. */
    public static NativeAd nativeAd;

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        Lifecycle lifecycleOwner = ProcessLifecycleOwner.get().getLifecycle();

        lifecycleOwner.addObserver(this);

        AppOpenManagerNew appOpenManagerNew = new AppOpenManagerNew();
        appOpenManagerNew.myApplication = this;
        String unitId = getString(R.string.mm_app_open);

        appOpenManagerNew.adUnitId = unitId;
        registerActivityLifecycleCallbacks(appOpenManagerNew);

        lifecycleOwner.addObserver(appOpenManagerNew);
        FirebaseApp.initializeApp(this);

        instance = this;

        // Any exception from Audience Network setup is logged and swallowed, so app start
        // continues without it.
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

    /**
     * With ProcessLifecycleOwner this fires when the app comes to the foreground; the body is
     * empty.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
    }
}
