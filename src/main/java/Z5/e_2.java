package Z5;

import kotlin.random.Random;

/** kotlin.random.Random under its R8 name: a is Random.Default. */
public final class e_2 {
    public static final Random a = Random.Default;

    private e_2() {
    }
}
