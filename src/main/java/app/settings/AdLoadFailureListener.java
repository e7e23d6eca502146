/*
 * Clears the shared AdState.isLoading flag and logs the error under tag "TAG" when an ad fails to
 * load.
 */
package app.settings;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import android.util.Log;

import ads.AdState;

public final class AdLoadFailureListener extends AdListener {
    @Override // AdListener
    public final void onAdFailedToLoad(LoadAdError error) {
        AdState.isLoading = false;
        Log.d("TAG", "onAdFailedToLoad: " + error);
    }
}
