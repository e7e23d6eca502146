package adevents;

/**
 * Stand-in for AdMob's OnInitializationCompleteListener under the name SplashAdListener uses:
 * onAdEvent = onInitializationComplete.
 */
public interface AdLoadListener extends P2.b_2 {
    void onAdEvent(AdEvent status);

    @Override
    default void a(P2.a_2 status) {
        onAdEvent(new AdEvent());
    }
}
