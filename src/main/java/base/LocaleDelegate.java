package base;

/**
 * Called before a screen applies its language; what it did cannot be recovered from its one caller,
 * so it does nothing.
 */
public final class LocaleDelegate {
    private LocaleDelegate() {
    }

    public static void refresh() {
    }
}
