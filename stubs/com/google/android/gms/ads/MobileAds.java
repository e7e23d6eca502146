package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AdMob's MobileAds, with the R8 name of the member the app calls:
 * a = initialize. Initialisation completes on the main looper.
 */
public final class MobileAds {
    private MobileAds() {
    }

    public static void a(Context context, final P2.b_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new P2.a_2()));
    }
}
