package functions;

/** kotlin.jvm.functions.Function0 under an invented name. */
public interface Action<R> extends kotlin.jvm.functions.Function0<R> {
}
