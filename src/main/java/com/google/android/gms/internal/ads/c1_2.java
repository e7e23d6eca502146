package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Not AdMob: an R8 outline of Log.d(tag, prefix + value) that R8 placed in this package, with the
 * form that the purchase flow (PremiumClickListener) calls; the tidy left that code as it was, and
 * the other screens log through logging.DebugLog.
 */
public final class c1_2 {
    private c1_2() {
    }

    public static void j(int value, String prefix, String tag) {
        Log.d(tag, prefix + value);
    }

    /**
     * The outline of a cast to Play Billing's SkuDetails, a class this build dropped: PremiumClickListener
     * hands it only the entries of an empty list, that is null.
     */
    public static void p(Object skuDetails) {
    }
}
