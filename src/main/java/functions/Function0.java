package functions;

/** kotlin.jvm.functions.Function0 under an invented package. */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
