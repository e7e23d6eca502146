package runtime;

/**
 * kotlin.jvm.internal.Ref.ObjectRef under an invented name, whose field element is called value
 * here. The real class is final, so this is a holder of the same shape rather than a subclass.
 */
public final class ObjectHolder<T> {
    public T value;
}
