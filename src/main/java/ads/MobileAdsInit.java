package ads;

/**
 * Called before a screen applies its language, to initialise ads (its caller only logs a failure).
 * The ads SDK is started on the splash, with a context that this call does not have, so there is
 * nothing for it to do.
 */
public final class MobileAdsInit {
    private MobileAdsInit() {
    }

    public static void initialize() {
    }
}
