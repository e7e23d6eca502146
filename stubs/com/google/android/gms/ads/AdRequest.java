package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AdMob's AdRequest, built by its Builder. There is no network: an ad load made with a
 * request is answered on the main looper, with a plain ad, or with a "no fill" error while a test
 * has set loadsFail.
 */
public final class AdRequest {
    /** Set by a test to make every ad load fail. */
    public static boolean loadsFail;

    private AdRequest() {
    }

    /** Answers a load made with this request on the main looper: failed while loadsFail is set, else loaded. */
    public void answer(Runnable loaded, Runnable failed) {
        new Handler(Looper.getMainLooper()).post(() -> (loadsFail ? failed : loaded).run());
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
