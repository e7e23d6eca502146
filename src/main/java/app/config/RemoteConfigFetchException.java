/*
 * Fetch failure subtype; only its cause-taking constructor inherits the non-empty-message check.
 */
package app.config;

public final class RemoteConfigFetchException extends RemoteConfigException {
    public RemoteConfigFetchException(String str) {
        super(str);
    }

    public RemoteConfigFetchException(String str, Exception exc) {
        super(str, exc);
    }
}
