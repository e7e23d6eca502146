package C3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import consent.ConsentFailureListener;
import consent.ConsentInfoListener;

/**
 * Stand-in for UMP's ConsentInformation under the R8 name the app uses: a = canRequestAds.
 * Consent is not required, so ads may always be requested, and an update of the consent
 * information succeeds on the main looper.
 */
public final class V_2 {
    public boolean a() {
        return true;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentInfoListener onSuccess, ConsentFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentObtained);
    }
}
