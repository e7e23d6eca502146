package consent;

import consenterrors.ConsentError;

/** Stand-in for UMP's OnConsentInfoUpdateFailureListener under the name the app uses; the stand-in's update never fails. */
public interface ConsentFailureListener {
    void onConsentFailed(ConsentError consentError);
}
