package C3;

/**
 * Stand-in for UMP's ConsentInformation under the R8 name the app uses: a = canRequestAds.
 * Consent is not required, so ads may always be requested.
 */
public final class V_2 {
    public boolean a() {
        return true;
    }
}
