package X5;

/**
 * kotlin.jvm.internal.Ref.IntRef under its R8 name, whose field element is called a here. The
 * real class is final, so this is a holder of the same shape rather than a subclass.
 */
public final class l_2 {
    public int a;
}
