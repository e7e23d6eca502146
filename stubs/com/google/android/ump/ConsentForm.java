package com.google.android.ump;

/** Stand-in for UMP's ConsentForm, for its dismissal listener. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
