package M5;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under its R8 name, with the two listOf forms that are called. */
public final class l_2 {
    private l_2() {
    }

    /** listOf(element) */
    public static <T> List<T> k(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements) */
    public static <T> List<T> l(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
