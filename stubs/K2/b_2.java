package K2;

/**
 * Stand-in for AdMob's AdListener (com.google.android.gms.ads.AdListener) under the R8 name the
 * app's listeners extend: c = onAdFailedToLoad, h = onAdLoaded; b, d and i are its other events
 * (closed, impression, opened), which the app leaves empty.
 */
public abstract class b_2 {
    public void b() {
    }

    public void c(i_2 loadAdError) {
    }

    public void d() {
    }

    public void h() {
    }

    public void i() {
    }

    public void onAdClicked() {
    }
}
