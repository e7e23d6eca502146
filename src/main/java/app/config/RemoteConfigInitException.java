/*
 * Message-only subtype, so it never triggers the non-empty-message check.
 */
package app.config;

public final class RemoteConfigInitException extends RemoteConfigException {
    public RemoteConfigInitException(String str) {
        super(str);
    }
}
