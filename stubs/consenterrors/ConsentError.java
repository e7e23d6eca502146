package consenterrors;

/** Stand-in for UMP's FormError under the name SplashConsentListener uses. */
public final class ConsentError {
    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
