/*
 * Shared one-argument function whose h returns its argument unchanged; d_2 stores it as its key
 * function.
 */
package i6;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class i_2 extends Lambda implements Function1 {
    public static final i_2 b = new i_2(1);

    public i_2(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object value) {
        return value;
    }
}
