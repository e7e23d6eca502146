package functions;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under an invented name; some callers call its invoke onEvent. */
public interface BooleanCallback<P1, R> extends Function1<P1, R> {
    default R onEvent(P1 p1) {
        return invoke(p1);
    }
}
