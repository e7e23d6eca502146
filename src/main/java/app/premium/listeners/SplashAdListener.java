package app.premium.listeners;

import com.cyrerex.flashlight_sos.activitise.NewSplashScreen;

import adevents.AdEvent;
import adevents.AdLoadListener;

/**
 * Ad event listener that takes no action and ignores every event.
 */
public final class SplashAdListener implements AdLoadListener {

    @Override
    public final void onAdEvent(AdEvent adEvent) {
        int i = NewSplashScreen.DEFAULT_VALUE;
    }
}
