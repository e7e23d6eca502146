/*
 * Adapts a one-argument callback so that it receives a concrete value. Kind 0 narrows any Number
 * to an Integer, and other kinds cast the argument to Typeface. The wrapper returns Unit in place
 * of whatever the callback returned.
 */
package app.callbacks;

import android.graphics.Typeface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValueForwarder extends Lambda implements Function1 {
    // 0 forwards an int value, anything else a Typeface.
    public final int kind;
    public final Function1 callback;

    public ValueForwarder(int kind, Function1 callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // intValue truncates, so a Float of 12.7 reaches the callback as 12.
                    Integer value = ((Number) obj).intValue();
                    this.callback.invoke(value);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Typeface typeface = (Typeface) obj;
                    this.callback.invoke(typeface);
                    return Unit.INSTANCE;
                }
        }
    }
}
