package L5;

import kotlin.Unit;

/** kotlin.Unit under its R8 name: a is Unit.INSTANCE. */
public final class j {
    public static final Unit a = Unit.INSTANCE;

    private j() {
    }
}
