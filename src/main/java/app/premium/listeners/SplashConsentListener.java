package app.premium.listeners;

import android.util.Log;

import com.cyrerex.flashlight_sos.activitise.NewSplashScreen;

import java.util.Arrays;

import consent.ConsentFailureListener;
import consent.ConsentInfoListener;
import consenterrors.ConsentError;
import consentforms.ConsentManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Consent callbacks for the splash screen. On failure the timer still starts. On success the
 * consent form is shown with ConsentResultHandler mode 0.
 */
public final class SplashConsentListener implements ConsentInfoListener, ConsentFailureListener {
    public final NewSplashScreen activity;

    public SplashConsentListener(NewSplashScreen newSplashScreen) {
        this.activity = newSplashScreen;

    }

    @Override
    public void onConsentFailed(ConsentError consentError) {
        boolean firstLaunch = NewSplashScreen.isFirstLaunch;
        NewSplashScreen newSplashScreen = this.activity;
        Intrinsics.checkNotNullParameter(newSplashScreen, "this$0");
        Log.d("TAGz", "requestConsent2: ");
        // initTimer runs before the error is logged, so a failed consent request never holds up
        // the splash timer. The error is logged as "code: message".
        newSplashScreen.initTimer();
        Log.w("TAGz", String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(consentError.code), consentError.message}, 2)));
    }

    @Override
    public void onConsentObtained() {
        boolean firstLaunch = NewSplashScreen.isFirstLaunch;
        NewSplashScreen newSplashScreen = this.activity;
        Intrinsics.checkNotNullParameter(newSplashScreen, "this$0");
        ConsentManager.showForm(newSplashScreen, new ConsentResultHandler(newSplashScreen, 0));
    }
}
