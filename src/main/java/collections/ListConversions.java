package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under an invented name: Collection<Int>.toIntArray(). */
public final class ListConversions {
    private ListConversions() {
    }

    public static int[] toIntArray(Collection<Integer> collection) {
        return CollectionsKt.toIntArray(collection);
    }
}
