package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for AdMob's banner AdView. There is no network: a load is answered on the main looper
 * (K2.e_2), loaded or, while a test has set loadsFail, failed, to the listener set with
 * setAdListener. The view itself stays empty.
 */
public final class AdView extends FrameLayout {
    private K2.b_2 adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(K2.b_2 listener) {
        this.adListener = listener;
    }

    public void loadAd(K2.e_2 request) {
        request.answer(() -> {
            if (adListener != null) {
                adListener.h();
            }
        }, () -> {
            if (adListener != null) {
                adListener.c(K2.i_2.noFill());
            }
        });
    }
}
