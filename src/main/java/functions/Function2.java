package functions;

/**
 * kotlin.jvm.functions.Function2 under an invented package. Its implementation is a SuspendLambda,
 * which is a Function of Object, so the types are fixed to Object here.
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
