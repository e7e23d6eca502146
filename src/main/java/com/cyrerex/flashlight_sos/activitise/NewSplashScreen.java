package com.cyrerex.flashlight_sos.activitise;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.AppUtilsKt;
import app.flashlight.ui.ActionLambda;

import com.cyrerex.flashlight_sos.R;

/**
 * The launcher splash (LiveSplashScreen is the same screen under another name). It leaves once,
 * for the language picker on the first run and for Main after that, behind the splash
 * interstitial when one is held.
 */
public class NewSplashScreen extends AppCompatActivity {
    /** Cleared once the splash's countdown or its app-open ad has moved it on. */
    public static boolean isFirstLaunch = true;

    public final String logTag = "NewSplashScreen";

    /** Set once the splash has moved on. */
    public boolean handled;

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

    /** Opens Main, or the language picker while no language has been chosen, and closes the splash. */
    public final void startMainActivity() {
        String language = AppUtilsKt.getStringPref(this, getString(R.string.share_local));
        startActivity(new Intent(this, language.isEmpty() ? SelectLanguage.class : MainActivity.class));
        finish();
    }
}
