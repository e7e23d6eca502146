package core;

import kotlin.Unit;

/** kotlin.Unit under an invented name: INSTANCE is Unit.INSTANCE. */
public final class Done {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private Done() {
    }
}
