package M2;

/**
 * Stand-in for AdMob's AdLoadCallback (com.google.android.gms.ads.AdLoadCallback; R8 merged the
 * interstitial and app-open load callbacks into it) under the R8 name the app uses:
 * b = onAdFailedToLoad, d = onAdLoaded.
 */
public abstract class a_2 {
    public void b(K2.i_2 loadAdError) {
    }

    public void d(Object ad) {
    }
}
