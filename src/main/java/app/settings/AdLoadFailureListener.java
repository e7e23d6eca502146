package app.settings;

import K2.b_2;
import K2.i_2;

import android.util.Log;

import ads.AdState;

public final class AdLoadFailureListener extends b_2 {
    @Override // K2.b_2
    public final void c(i_2 error) {
        // Resets the shared loading flag first, so it clears whatever the error.
        AdState.isLoading = false;
        Log.d("TAG", "onAdFailedToLoad: " + error);
    }
}
