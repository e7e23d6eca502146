package ads;

/**
 * Called before a screen applies its language; what it did cannot be recovered from its one caller,
 * which only logs a failure, so it does nothing.
 */
public final class MobileAdsInit {
    private MobileAdsInit() {
    }

    public static void initialize() {
    }
}
