package K2;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * AdMob's FullScreenContentCallback under the R8 name the app uses, joined to the stand-in:
 * a = onAdDismissedFullScreenContent, c = onAdFailedToShowFullScreenContent (the stand-in ads never
 * fail to show), e = onAdShowedFullScreenContent.
 */
public abstract class r_2 extends FullScreenContentCallback {
    public void a() {
    }

    public void c(a_2 adError) {
    }

    public void e() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        a();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        e();
    }
}
