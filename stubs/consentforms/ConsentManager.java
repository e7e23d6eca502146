package consentforms;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.premium.listeners.ConsentResultHandler;

/**
 * Stand-in for UMP's UserMessagingPlatform under the name the app uses: showForm =
 * loadAndShowConsentFormIfRequired. Consent is not required, so no form is shown: the handler
 * hears on the main looper that the form is done, with no error.
 */
public final class ConsentManager {
    private ConsentManager() {
    }

    public static C3.V_2 getConsentInformation(Context context) {
        return new C3.V_2();
    }

    public static void showForm(Activity activity, final ConsentResultHandler handler) {
        new Handler(Looper.getMainLooper()).post(() -> handler.dispatch(null));
    }
}
