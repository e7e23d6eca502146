package K2;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AdMob's AdRequest (com.google.android.gms.ads.AdRequest) under the R8 name the app
 * uses, built from c5.c_2 (its Builder). There is no network: an ad load made with a request is
 * answered on the main looper, with a plain ad, or with a "no fill" error while a test has set
 * loadsFail.
 */
public final class e_2 {
    /** Set by a test to make every ad load fail. */
    public static boolean loadsFail;

    public e_2(c5.c_2 builder) {
    }

    /** Answers a load made with this request on the main looper: failed while loadsFail is set, else loaded. */
    public void answer(Runnable loaded, Runnable failed) {
        new Handler(Looper.getMainLooper()).post(() -> (loadsFail ? failed : loaded).run());
    }
}
