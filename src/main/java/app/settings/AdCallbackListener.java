package app.settings;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.functions.Function1;

// Reports through the callback whether the ad loaded (TRUE) or failed (FALSE).
public final class AdCallbackListener extends AdListener {
    public final Function1 callback;

    public AdCallbackListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // A null callback makes both outcomes silent. Only onAdFailedToLoad and onAdLoaded report a result; the other
        // overrides do nothing.
        Function1 booleanCallback = this.callback;
        if (booleanCallback != null) {
            booleanCallback.invoke(Boolean.FALSE);
        }
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLoaded() {
        Function1 booleanCallback = this.callback;
        if (booleanCallback != null) {
            booleanCallback.invoke(Boolean.TRUE);
        }
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClicked() {
    }
}
