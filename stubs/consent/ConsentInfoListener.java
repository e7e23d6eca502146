package consent;

/** Stand-in for UMP's OnConsentInfoUpdateSuccessListener under the name the app uses. */
public interface ConsentInfoListener {
    void onConsentObtained();
}
