package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.CollectionsKt under an invented name. Only the purchase flow
 * (PremiumClickListener) still calls it: the tidy left that code as it was.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
