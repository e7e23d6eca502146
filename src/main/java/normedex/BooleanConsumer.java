/*
 * Two shared callbacks that take a Boolean and return Unit.INSTANCE. FlashlightClickListener
 * passes ON_INSTANCE where the listening-mode dialog and the interstitial loader expect a
 * callback.
 */
package normedex;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Both modes ignore the Boolean and return Unit.INSTANCE; a non-Boolean argument still throws
 * ClassCastException.
 */
public final class BooleanConsumer extends Lambda implements Function1 {
    public static final BooleanConsumer ON_INSTANCE = new BooleanConsumer(1, 0);
    public static final BooleanConsumer OFF_INSTANCE = new BooleanConsumer(1, 1);
    /**
     * Set to 0 for ON_INSTANCE and 1 for OFF_INSTANCE; the value only picks the switch branch.
     */
    public final int mode;

    public BooleanConsumer(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                boolean bool = ((Boolean) value).booleanValue();
                return Unit.INSTANCE;
            default:
                boolean bool2 = ((Boolean) value).booleanValue();
                return Unit.INSTANCE;
        }
    }
}
