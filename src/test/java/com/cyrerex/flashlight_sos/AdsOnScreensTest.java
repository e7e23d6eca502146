/*
 * Starts the settings screen and the colour screen under Robolectric and switches their ads on by
 * writing Remote Config values straight into the activated cache. It then checks where each ad
 * ends up: the settings native ad and its two views, and the colour screen's banner child and its
 * interstitial. The interstitial test also checks that the screen finishes only after the
 * interstitial has run.
 */
package com.cyrerex.flashlight_sos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import app.callbacks.AppUtilsKt;
import app.config.RemoteConfigManager;

import com.cyrerex.flashlight_sos.activitise.ColorScreenActivity;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The ads on the screens (N1), on two of them: each switch is a Remote Config value that the test
 * sets; with it off the screen shows no ad and its guarded action still runs.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsOnScreensTest {

    /**
     * The assertions read static fields (MyApplication.nativeAd, AppUtilsKt.interstitialAd), so
     * each test begins with NewProcess.start() rather than inheriting them from an earlier test.
     */
    @Before
    public void newProcess() {
        NewProcess.start();
    }

    @Test
    public void settingsShowsTheNativeAdInItsTemplateAndHidesThePlaceholderWhenItsSwitchIsOn() {
        switchOn("showSettingNative");
        SettingsScreen settings = Robolectric.buildActivity(SettingsScreen.class).setup().get();
        // Runs whatever the screen posted to the main looper during setup, so asynchronous ad work
        // is done before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(MyApplication.nativeAd);
        assertTrue(((View) settings.getBinding().d).isShown());
        assertEquals(View.GONE, ((View) settings.getBinding().b).getVisibility());
    }

    @Test
    public void settingsLoadsNoNativeAdWithItsSwitchOff() {
        SettingsScreen settings = Robolectric.buildActivity(SettingsScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // With the switch off, the second view is GONE here as well. So only the ad field and the
        // first view's visibility tell this case apart from the switched-on one.
        assertNull(MyApplication.nativeAd);
        assertFalse(((View) settings.getBinding().d).isShown());
        assertEquals(View.GONE, ((View) settings.getBinding().b).getVisibility());
    }

    @Test
    public void screenLightLoadsItsBannerAndShowsTheInterstitialBeforeItCloses() {
        switchOn("colorScreenBanner");
        switchOn("showcolorScreenInter");
        ColorScreenActivity screen = Robolectric.buildActivity(ColorScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // If the banner container's first child is an AdView, the banner was added to it.
        FrameLayout banner = (FrameLayout) screen.getBinding().quaternaryView;
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertNotNull(AppUtilsKt.interstitialAd);

        ((View) screen.getBinding().primaryView).performClick();
        // Right after the click the screen is still open. Finishing waits for the interstitial
        // flow that the next idle drives, which also clears AppUtilsKt.interstitialAd.
        assertFalse(screen.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        assertNull(AppUtilsKt.interstitialAd);
    }

    @Test
    public void screenLightWithItsSwitchesOffHasNoAdsAndClosesAtOnce() {
        ColorScreenActivity screen = Robolectric.buildActivity(ColorScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // No banner view is added while colorScreenBanner is unset.
        assertEquals(0, ((FrameLayout) screen.getBinding().quaternaryView).getChildCount());
        assertNull(AppUtilsKt.interstitialAd);

        ((View) screen.getBinding().primaryView).performClick();

        // Without the interstitial switch, the click finishes the screen with no looper idle in
        // between.
        assertTrue(screen.isFinishing());
    }

    /**
     * A name is switched on only by this call, so the switched-off tests simply never call it for
     * their names.
     */
    private static void switchOn(String name) {
        RemoteConfigManager.getInstance().activatedCache.put(name, "true");
    }
}
