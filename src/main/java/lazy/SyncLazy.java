package lazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** kotlin's synchronized lazy (SynchronizedLazyImpl, made by lazy {}) under an invented name. */
public final class SyncLazy<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public SyncLazy(Function0<? extends T> initializer) {
        lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
