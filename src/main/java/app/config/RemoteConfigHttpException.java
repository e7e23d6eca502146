/*
 * Adds the HTTP status code to the message; the chaining constructor accepts only another
 * RemoteConfigHttpException as cause and requires a non-empty message.
 */
package app.config;

public final class RemoteConfigHttpException extends RemoteConfigException {
    public final int statusCode;

    public RemoteConfigHttpException(int i, String str) {
        super(str);
        this.statusCode = i;
    }

    public RemoteConfigHttpException(int i, String str, RemoteConfigHttpException remoteConfigHttpException) {
        super(str, remoteConfigHttpException);
        this.statusCode = i;
    }
}
