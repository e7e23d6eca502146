/*
 * Listener for the Google Mobile Ads initialization-complete event; its handler ignores the
 * reported status and takes no action.
 */
package app.premium.listeners;

import com.cyrerex.flashlight_sos.activitise.NewSplashScreen;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class SplashAdListener implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete(InitializationStatus adEvent) {
    }
}
