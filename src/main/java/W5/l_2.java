package W5;

import functions.BooleanCallback;

/**
 * kotlin.jvm.functions.Function1 under its R8 name, whose invoke is called h. It is the same
 * Function1 that other files name functions.BooleanCallback, so it extends that name.
 */
public interface l_2<P1, R> extends BooleanCallback<P1, R> {
    R h(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return h(p1);
    }
}
