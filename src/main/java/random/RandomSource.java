package random;

import kotlin.random.Random;

/** kotlin.random.Random under an invented name: DEFAULT is Random.Default. */
public final class RandomSource {
    public static final Random DEFAULT = Random.Default;

    private RandomSource() {
    }
}
