package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for AdMob's AppOpenAd (com.google.android.gms.ads.appopen.AppOpenAd) under the R8 name
 * the app uses: a = load, b.a = the ad's FullScreenContentCallback, c = show. Showing reports
 * shown, then dismissed, on the main looper.
 */
public final class U5 {
    public final Callbacks b = new Callbacks();

    public static final class Callbacks {
        public FullScreenContentCallback a;
    }

    public static void a(Context context, String adUnitId, K2.e_2 request, final M2.a_2 loadCallback) {
        request.answer(() -> loadCallback.d(new U5()), () -> loadCallback.b(K2.i_2.noFill()));
    }

    public void c(Activity activity) {
        final FullScreenContentCallback callback = b.a;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
