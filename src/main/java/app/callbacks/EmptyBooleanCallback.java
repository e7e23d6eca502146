/*
 * Provides a shared Kotlin function of arity one that accepts any argument and returns Unit, for
 * callers that must pass a load callback but need no result.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyBooleanCallback extends Lambda implements Function1 {
    public static final EmptyBooleanCallback INSTANCE = new EmptyBooleanCallback(1);

    public EmptyBooleanCallback(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // The boolean result is ignored.
        return Unit.INSTANCE;
    }
}
