/*
 * Receives the result of a User Messaging Platform consent-info update for the splash screen. On
 * success it loads and shows the consent form only if one is required, handing the outcome to a
 * ConsentResultHandler in mode 0. On failure it starts the splash timer and logs the error code
 * and message.
 */
package app.premium.listeners;

import android.util.Log;

import com.cyrerex.flashlight_sos.activitise.NewSplashScreen;

import java.util.Arrays;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import kotlin.jvm.internal.Intrinsics;

public final class SplashConsentListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final NewSplashScreen activity;

    public SplashConsentListener(NewSplashScreen newSplashScreen) {
        this.activity = newSplashScreen;

    }

    @Override
    public void onConsentInfoUpdateFailure(FormError consentError) {
        NewSplashScreen newSplashScreen = this.activity;
        Intrinsics.checkNotNullParameter(newSplashScreen, "this$0");
        Log.d("TAGz", "requestConsent2: ");
        // The timer starts before the error is logged, so the splash screen can move on without
        // consent info.
        newSplashScreen.initTimer();
        Log.w("TAGz", String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(consentError.getErrorCode()), consentError.getMessage()}, 2)));
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        NewSplashScreen newSplashScreen = this.activity;
        Intrinsics.checkNotNullParameter(newSplashScreen, "this$0");
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(newSplashScreen, new ConsentResultHandler(newSplashScreen, 0));
    }
}
