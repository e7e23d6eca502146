/*
 * Kotlin Function1 that takes a Boolean and does nothing with it, offered as seven preallocated
 * constants for callers that need a no-op callback.
 */
package app.premium.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Every mode behaves the same: it unboxes the Boolean, ignores it and returns Unit. The seven
 * shared instances differ only in mode, from 0 to 6.
 */
public final class BooleanLambda extends Lambda implements Function1 {

    /**
     * Arity 1 goes to Lambda; callers share these constants instead of allocating new instances.
     */
    public static final BooleanLambda ACTION_ONE = new BooleanLambda(1, 0);
    public static final BooleanLambda ACTION_TWO = new BooleanLambda(1, 1);
    public static final BooleanLambda ACTION_THREE = new BooleanLambda(1, 2);
    public static final BooleanLambda ACTION_FOUR = new BooleanLambda(1, 3);
    public static final BooleanLambda ACTION_FIVE = new BooleanLambda(1, 4);
    public static final BooleanLambda ACTION_SIX = new BooleanLambda(1, 5);
    public static final BooleanLambda ACTION_SEVEN = new BooleanLambda(1, 6);
    public final int mode;

    public BooleanLambda(int i, int i2) {
        super(i);
        this.mode = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        // All cases reach one body, so mode never changes the result. A non-Boolean argument fails
        // the cast and a null one throws on unboxing.
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            default:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
        }
    }
}
