package coroutines;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * kotlinx.coroutines.Dispatchers under an invented name: dispatcher is Dispatchers.Main, since the
 * strobe coroutine launched on it colours views.
 */
public final class DispatcherHolder {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();

    private DispatcherHolder() {
    }
}
