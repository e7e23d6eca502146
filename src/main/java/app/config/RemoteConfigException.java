/*
 * Base of the config exceptions; the constructor taking a cause also rejects a null or empty
 * message, while the message-only one does not check.
 */
package app.config;

import com.google.firebase.FirebaseException;

import com.google.android.gms.common.internal.Preconditions;

public class RemoteConfigException extends FirebaseException {
    public RemoteConfigException(String str, Exception exc) {
        super(str, exc);
        Preconditions.checkNotEmpty(str, "Detail message must not be empty");
    }

    public RemoteConfigException(String str) {
        super(str);
    }
}
