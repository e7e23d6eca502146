/*
 * Boots the application under Robolectric and follows the app-open ad manager that MyApplication
 * registers as an activity-lifecycle callback. The manager loads an ad when the first activity
 * starts, and shows and drops it when the app comes back to the foreground. It keeps the ad
 * instead for a premium user, or for one return after isOutside is set. AdRequest.loadsFail makes
 * loads fail so that a retry on the next return can be checked.
 */
package com.cyrerex.flashlight_sos;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;

import ads.AdState;
import app.config.RemoteConfigManager;
import com.cyrerex.flashlight_sos.billing.AppOpenManagerNew;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * The one activity each test sends to the background and back; start() sets it.
     */
    private ActivityController<Activity> controller;

    @Before
    public void newProcess() {
        NewProcess.start();
    }

    @After
    public void loadsSucceedAgain() {
        // loadsFail is static, so it is reset after every test; otherwise a failing-load test
        // would leak into the next one.
        AdRequest.loadsFail = false;
    }

    @Test
    public void appStartsAsMyApplicationWithTheAppOpenManagerRegistered() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.instance);
        // The splash interstitial switch reads false in a new process.
        assertFalse(RemoteConfigManager.getInstance().getBoolean("showInterSplash"));
        AppOpenManagerNew manager = appOpenManager();
        // The manager holds the application it was built with.
        assertSame(app, manager.myApplication);

        start();

        // the process's start reached the manager, which loaded an app-open ad
        assertSame(controller.get(), manager.getCurrentActivity());
        assertNotNull(manager.appOpenAd);
    }

    @Test
    public void backInTheForegroundTheHeldAdShowsOverTheActivity() {
        startWithAdLoaded();
        AppOpenManagerNew manager = appOpenManager();

        toBackgroundAndBack();

        // shown over the activity; its dismissal dropped it
        assertSame(controller.get(), manager.getCurrentActivity());
        assertNull(manager.appOpenAd);
    }

    @Test
    public void aPremiumUserSeesNoAd() {
        startWithAdLoaded();
        AppOpenAd ad = appOpenManager().appOpenAd;
        // Premium is read from the default shared preferences under is_premium. commit() writes it
        // before the return happens.
        PreferenceManager.getDefaultSharedPreferences(controller.get()).edit().putBoolean("is_premium", true).commit();

        toBackgroundAndBack();

        // The very same ad is still held, so it was neither shown nor dropped.
        assertSame(ad, appOpenManager().appOpenAd);
    }

    @Test
    public void isOutsideSkipsOneReturnAndIsCleared() {
        startWithAdLoaded();
        AppOpenManagerNew manager = appOpenManager();
        AppOpenAd ad = manager.appOpenAd;
        // Marks the next return as one to skip.
        AdState.setOutside(controller.get(), true, "test");

        toBackgroundAndBack();
        assertSame(ad, manager.appOpenAd);
        // The flag is read with a default of true, so false proves it was written back as false,
        // not merely missing.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(controller.get()).getBoolean("isOutside", true));

        toBackgroundAndBack();
        // The second return is an ordinary one, so the held ad is shown and dropped.
        assertNull(manager.appOpenAd);
    }

    @Test
    public void aFailedLoadIsTriedAgainOnTheNextReturn() {
        AdRequest.loadsFail = true;
        start();
        // A failed load leaves no ad held.
        assertNull(appOpenManager().appOpenAd);

        AdRequest.loadsFail = false;
        toBackgroundAndBack();

        // The return starts a new load, which now succeeds.
        assertNotNull(appOpenManager().appOpenAd);
    }

    private void start() {
        controller = Robolectric.buildActivity(Activity.class).setup();
        // Lets posted work finish, so the manager has seen the activity and its load has completed
        // before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void startWithAdLoaded() {
        start();
        assertNotNull(appOpenManager().appOpenAd);
    }

    /** Leaves the app (the process lifecycle stops 700 ms after its last activity) and comes back. */
    private void toBackgroundAndBack() {
        controller.pause().stop();
        // One second is longer than that delay, so the restart that follows counts as a return to
        // the foreground. An idle shorter than the delay would never register a background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The manager MyApplication registered for activity callbacks (it keeps no other reference). */
    private static AppOpenManagerNew appOpenManager() {
        Application app = RuntimeEnvironment.getApplication();
        // Application's private list of lifecycle callbacks, read by reflection; the first
        // AppOpenManagerNew found in it is returned.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        for (Object callback : callbacks) {
            if (callback instanceof AppOpenManagerNew) {
                return (AppOpenManagerNew) callback;
            }
        }
        // Fails the calling test if the application registered no such manager.
        throw new AssertionError("no AppOpenManagerNew registered");
    }
}
