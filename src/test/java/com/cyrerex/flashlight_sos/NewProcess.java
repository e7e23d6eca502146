package com.cyrerex.flashlight_sos;

import android.app.Application;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import ads.AdState;

import app.callbacks.AppUtilsKt;
import app.settings.PreferenceStore;

import flash.FlashSupport;
import holders.NativeCallbackHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Plays the host's part when a test starts the app. Robolectric makes a new Application for each
 * test but keeps static state, so this gives the app what a new process starts with, then runs
 * the androidx.startup InitializationProvider that the manifest declares (Robolectric runs no
 * providers), which attaches the process lifecycle to the application and starts WorkManager.
 */
public final class NewProcess {
    private NewProcess() {
    }

    public static void start() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore.instance = null;
        AppUtilsKt.interstitialAd = null;
        MyApplication.nativeAd = null;
        NativeCallbackHolder.callback = null;
        AdState.isLoading = false;
        FlashSupport.flashOn = false;
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        // WorkManager as a host runs it in a test, on this thread; the app's initializer then finds it started
        WorkManagerTestInitHelper.initializeTestWorkManager(app, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());

        // ProcessLifecycleOwner is one object for all tests: no activity started yet, and observed
        // only by what this application registered
        Object owner = ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(owner, "startedCounter", 0);
        ReflectionHelpers.setField(owner, "resumedCounter", 0);
        ReflectionHelpers.setField(owner, "pauseSent", true);
        ReflectionHelpers.setField(owner, "stopSent", true);
        LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        Iterable<Map.Entry<LifecycleObserver, ?>> observers = ReflectionHelpers.getField(registry, "observerMap");
        List<?> appCallbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        List<LifecycleObserver> earlier = new ArrayList<>();
        for (Map.Entry<LifecycleObserver, ?> observer : observers) {
            if (observer.getKey() != app && !appCallbacks.contains(observer.getKey())) {
                earlier.add(observer.getKey());
            }
        }
        for (LifecycleObserver observer : earlier) {
            registry.removeObserver(observer);
        }

        Robolectric.setupContentProvider(InitializationProvider.class, "com.cyrerex.flashlight_sos.androidx-startup");
    }
}
