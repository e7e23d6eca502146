/*
 * Runs the launcher splash with Robolectric and follows where it goes. A first run reaches the
 * language picker flagged as onboarding, and a later run reaches MainActivity. With the splash
 * interstitial switched on, one ad shows and exactly one screen starts. Each test idles the main
 * looper, so the splash's posted steps and countdown run before intents are read.
 */
package com.cyrerex.flashlight_sos.activitise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.callbacks.AppUtilsKt;
import app.config.RemoteConfigManager;

import com.cyrerex.flashlight_sos.NewProcess;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The launcher splash: consent, ads start, countdown, the splash interstitial, then the next screen once. */
@RunWith(RobolectricTestRunner.class)
public class NewSplashScreenTest {

    @Before
    public void newProcess() {
        NewProcess.start();
    }

    @Test
    public void theFirstRunReachesTheLanguagePickerAsTheOnboardingsFirstStep() {
        NewSplashScreen splash = Robolectric.buildActivity(NewSplashScreen.class).setup().get();
        // Idling runs the splash's posted steps, so the next screen has started before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SelectLanguage.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("INTENT_IS_COME_FROM_BOARDING", false));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aLaterRunReachesMain() {
        // A first splash, run to its end beforehand, makes the second launch count as a later run.
        Robolectric.buildActivity(NewSplashScreen.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        NewSplashScreen later = Robolectric.buildActivity(NewSplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(MainActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHeldSplashInterstitialShowsAndTheSplashLeavesOnceEvenWhenItsCountdownRunsOut() {
        RemoteConfigManager.getInstance().activatedCache.put("showInterSplash", "true");
        NewSplashScreen splash = Robolectric.buildActivity(NewSplashScreen.class).setup().get();
        // Ten seconds of looper time covers the countdown, so both the ad and the countdown's end
        // take place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        assertTrue(ShadowLog.getLogsForTag("aaaaaaaaa").stream().anyMatch(log -> log.msg.equals("The ad was shown.")));
        assertEquals(SelectLanguage.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // A second read is null, so the ad's close and the ended countdown did not both start the
        // next screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The shown ad is cleared from the shared field.
        assertNull(AppUtilsKt.interstitialAd);
    }
}
