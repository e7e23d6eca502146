package app.config;

import java.util.Collections;
import java.util.Random;

/**
 * Kind 1 returns Collections.emptySet(). Every other kind returns null.
 */
public final class DefaultValueProvider implements U4.b_2 {
    public final int kind;

    public DefaultValueProvider(int i) {
        this.kind = i;
    }

    @Override // U4.b_2
    public final Object get() {
        switch (this.kind) {
            case 0:
                Random random = d5.i_2.j;
                return null;
            case 1:
                return Collections.emptySet();
            default:
                return null;
        }
    }
}
