package app.premium.listeners;

import android.util.Log;

import com.cyrerex.flashlight_sos.activitise.NewSplashScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A Boolean callback of the splash (R8 grouped such lambdas into one class by kind; kind 3 is the
 * one the app creates): when the splash interstitial's load has ended, loaded or not, the splash
 * moves on, unless its countdown has moved it on already.
 */
public final class SplashInterstitialCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final NewSplashScreen screen;
    public final int kind;

    public SplashInterstitialCallback(NewSplashScreen screen, int kind) {
        super(1);
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean loaded) {
        Log.d(screen.logTag, "loadSplashInter: " + loaded);
        if (!screen.handled) {
            NewSplashScreen.proceed(screen, loaded ? "loaded" : "not loaded");
        }
        return Unit.INSTANCE;
    }
}
