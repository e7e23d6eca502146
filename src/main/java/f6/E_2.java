package f6;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines.Dispatchers under its R8 name: b is Dispatchers.IO, the dispatcher that the
 * same torch work uses where the code names it (MainActivity, effects/StrobeOffCoroutine).
 */
public final class E_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private E_2() {
    }
}
