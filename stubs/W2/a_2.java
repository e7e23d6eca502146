package W2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for AdMob's InterstitialAd (com.google.android.gms.ads.interstitial.InterstitialAd)
 * under the R8 name the app uses: a = load, b = show. Showing reports shown, then dismissed, on
 * the main looper, to the callback set with setFullScreenContentCallback.
 */
public final class a_2 {
    private FullScreenContentCallback fullScreenContentCallback;

    public static void a(Context context, String adUnitId, K2.e_2 request, final M2.a_2 loadCallback) {
        request.answer(() -> loadCallback.d(new a_2()), () -> loadCallback.b(K2.i_2.noFill()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void b(Activity activity) {
        final FullScreenContentCallback callback = fullScreenContentCallback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
