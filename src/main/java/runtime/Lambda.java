package runtime;

/** kotlin.jvm.internal.Lambda under an invented package. */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
