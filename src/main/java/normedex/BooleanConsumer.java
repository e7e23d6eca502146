package normedex;

import L5.j;

import W5.l_2;

import X5.i_2;

/**
 * Both modes ignore the Boolean and return j.a; a non-Boolean argument still throws
 * ClassCastException.
 */
public final class BooleanConsumer extends i_2 implements l_2 {
    /**
     * ON_INSTANCE uses mode 0 and OFF_INSTANCE mode 1; both take one argument.
     */
    public static final BooleanConsumer ON_INSTANCE = new BooleanConsumer(1, 0);
    public static final BooleanConsumer OFF_INSTANCE = new BooleanConsumer(1, 1);
    public final int mode;

    public BooleanConsumer(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object h(Object value) {
        switch (this.mode) {
            case 0:
                boolean bool = ((Boolean) value).booleanValue();
                return j.a;
            default:
                boolean bool2 = ((Boolean) value).booleanValue();
                return j.a;
        }
    }
}
