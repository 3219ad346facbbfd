/*
 * Copying, sorting and membership helpers over Iterable that use a Collection's size and bulk copy
 * when they can, and otherwise walk the iterator. Sorting and list conversion build on
 * toMutableList and copyToList, so a result with several elements is always a new list and never
 * the input itself.
 */
package app.collections

object CollectionUtils : CollectionUtilsBase() {

    fun <T> contains(iterable: Iterable<T>, element: T): Boolean {
        if (iterable is Collection) return element in iterable
        // indexOf returns -1 when no element equals the target.
        return iterable.indexOf(element) >= 0
    }

    fun <T> sortedWith(iterable: Iterable<T>, comparator: Comparator<in T>): List<T> {
        if (iterable is Collection) {
            // With zero or one element the comparator is never called, and a copy is returned.
            if (iterable.size <= 1) return toList(iterable)
            @Suppress("UNCHECKED_CAST")
            val sortedArray = (iterable as Collection<Any?>).toTypedArray() as Array<T>
            sortedArray.sortWith(comparator)
            // The array sort is stable, and asList wraps the array, so the result has a fixed
            // size.
            return sortedArray.asList()
        }
        return toMutableList(iterable).apply { sortWith(comparator) }
    }

    fun <T, C : MutableCollection<in T>> toCollection(iterable: Iterable<T>, destination: C): C {
        for (item in iterable) {
            destination.add(item)
        }
        return destination
    }

    fun <T> toList(iterable: Iterable<T>): List<T> {
        if (iterable is Collection) {
            return when (iterable.size) {
                0 -> emptyList()
                // A List is read by index; other collections take their only element from the
                // iterator.
                1 -> listOf(if (iterable is List) iterable[0] else iterable.iterator().next())
                else -> copyToList(iterable)
            }
        }
        return iterable.toMutableList().toList()
    }

    fun <T> toMutableList(iterable: Iterable<T>): MutableList<T> {
        if (iterable is Collection) return copyToList(iterable)
        return toCollection(iterable, ArrayList())
    }

    fun <T> copyToList(collection: Collection<T>): MutableList<T> {
        return ArrayList(collection)
    }
}
