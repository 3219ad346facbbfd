package collections;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** The name under which WifiConnector calls kotlin.collections.CollectionsKt.arrayListOf and listOf; each hands on to it. */
public final class ItemListFactory {
    private ItemListFactory() {
    }

    public static <T> ArrayList<T> arrayListOf(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
