package W5;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under its R8 name, whose invoke is called b. */
public interface a_2<R> extends Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
