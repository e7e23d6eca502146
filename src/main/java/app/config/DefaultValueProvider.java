/*
 * Provider whose result is picked by kind: 1 yields an empty set, while 0 and every other value
 * yield null.
 */
package app.config;

import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import java.util.Collections;
import java.util.Random;

public final class DefaultValueProvider implements Provider {
    public final int kind;

    public DefaultValueProvider(int i) {
        this.kind = i;
    }

    @Override // Provider
    public final Object get() {
        switch (this.kind) {
            case 0:
                Random random = RemoteConfigComponent.DEFAULT_RANDOM;
                return null;
            case 1:
                // Collections.emptySet is immutable, so a caller that adds to it gets
                // UnsupportedOperationException.
                return Collections.emptySet();
            default:
                return null;
        }
    }
}
