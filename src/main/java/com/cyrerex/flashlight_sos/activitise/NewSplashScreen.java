package com.cyrerex.flashlight_sos.activitise;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.AppUtilsKt;
import app.flashlight.ui.ActionLambda;
import app.premium.listeners.SplashConsentListener;
import app.premium.listeners.SplashTimer;

import com.cyrerex.flashlight_sos.R;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The launcher splash. It asks for consent, starts the ads SDK, then counts down while the splash
 * interstitial loads, and leaves once: for the language picker on the first run and for Main after
 * that, behind the splash interstitial when one is held.
 */
public class NewSplashScreen extends AppCompatActivity {
    /** Cleared once the splash's countdown or its app-open ad has moved it on. */
    public static boolean isFirstLaunch = true;

    /** The longest the splash waits for its interstitial. */
    static final long COUNTDOWN_MILLIS = 5000;

    public final String logTag = "NewSplashScreen";

    /** Set once the splash has moved on. */
    public boolean handled;

    /** Set once the ads SDK has started the countdown and the interstitial's load. */
    public boolean isNextScheduled;

    public ConsentInformation consentInformation;

    /** Set when the ads SDK is started, so that it is started once. */
    public final AtomicBoolean mobileAdsInitialized = new AtomicBoolean(false);

    private SplashTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        isFirstLaunch = true;
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        SplashConsentListener consentListener = new SplashConsentListener(this);
        consentInformation.requestConsentInfoUpdate(this, consentListener, consentListener);
    }

    /** Starts the countdown; it runs once however often it is asked for. */
    public final void initTimer() {
        if (timer == null) {
            timer = new SplashTimer(this, COUNTDOWN_MILLIS);
        }
        timer.startCountdown();
    }

    /** Shows the held splash interstitial, then moves on (ActionLambda 8). */
    public static void proceed(NewSplashScreen screen, String reason) {
        Log.d(screen.logTag, "proceed: " + reason);
        AppUtilsKt.showInterstitialAd(screen, "", "", new ActionLambda(screen, 8));
    }

    /** Proceeds after delayMillis unless the splash has moved on by then. */
    public final void scheduleNextScreen(long delayMillis, String reason) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!handled) {
                proceed(this, reason);
            }
        }, delayMillis);
    }

    /**
     * Opens Main, or on the first run the language picker (as the first step of the onboarding),
     * and closes the splash.
     */
    public final void startMainActivity() {
        if (AppUtilsKt.isFirstTimeOpen(this)) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            AppUtilsKt.setFlagTrue(this, "SHARED_FIRST_TIME_OPENs");
            startActivity(new Intent(this, SelectLanguage.class).putExtra("INTENT_IS_COME_FROM_BOARDING", true));
        }
        finish();
    }
}
