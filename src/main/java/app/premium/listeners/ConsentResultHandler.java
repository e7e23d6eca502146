/*
 * Consent form dismissal handler whose kind picks both the behaviour and the owner's type: kind 0
 * casts the owner to NewSplashScreen and may start the ads SDK, any other kind casts it to
 * ConsentGatheringListener and forwards the error. A kind paired with the wrong owner fails with
 * ClassCastException.
 */
package app.premium.listeners;

import ads.ConsentGatheringListener;
import android.util.Log;

import com.cyrerex.flashlight_sos.activitise.NewSplashScreen;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentResultHandler implements ConsentForm.OnConsentFormDismissedListener {
    public final int kind;
    public final Object owner;

    public ConsentResultHandler(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onConsentFormDismissed(FormError consentError) {
        Object obj = this.owner;
        switch (this.kind) {
            case 0:
                NewSplashScreen newSplashScreen = (NewSplashScreen) obj;
                Intrinsics.checkNotNullParameter(newSplashScreen, "this$0");
                Log.d("TAGz", "requestConsent1: ");
                // A dismissal error is only logged as "code: message"; the flow still continues to
                // the ads check.
                if (consentError != null) {
                    Log.w("TAGsSS", String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(consentError.getErrorCode()), consentError.getMessage()}, 2)));
                }
                ConsentInformation consentInformation = newSplashScreen.consentInformation;
                // Precondition: consentInformation is set before the form is dismissed, or this
                // throws NullPointerException.
                Intrinsics.checkNotNull(consentInformation);
                // The ads SDK starts only when consentInformation.canRequestAds() returns true. Otherwise the
                // handler simply returns.
                if (consentInformation.canRequestAds()) {
                    // getAndSet is atomic, so across repeated dismissals only the first sees false
                    // and initialises the SDK; later ones just log.
                    if (newSplashScreen.mobileAdsInitialized.getAndSet(true)) {
                        Log.d(newSplashScreen.logTag, "initializeMobileAdsSdk1: ");
                        return;
                    } else {
                        MobileAds.initialize(newSplashScreen, new AdsInitListener(newSplashScreen));
                        return;
                    }
                }
                return;
            default:
                ConsentGatheringListener consentGatheringListener = (ConsentGatheringListener) obj;
                Intrinsics.checkNotNullParameter(consentGatheringListener, "$onConsentGatheringCompleteListener");
                // The error, possibly null, is passed on unchanged.
                consentGatheringListener.onResult(consentError);
                return;
        }
    }
}
