package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network's AudienceNetworkAds: initialising does nothing more. */
public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
