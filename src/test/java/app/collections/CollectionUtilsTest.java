/*
 * Plain JUnit tests of CollectionUtils over a List, a Deque, a TreeSet and an Iterable that is not
 * a Collection, so both the sized-collection path and the iterate-only path run. The second test
 * covers empty and single-element input.
 */
package app.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;

public class CollectionUtilsTest {
    private final CollectionUtils utils = CollectionUtils.INSTANCE;
    /** An Iterable that is not a Collection, for the paths without a known size. */
    private final Iterable<String> names = () -> Arrays.asList("b", "c", "a").iterator();

    @Test
    public void copiesSortsAndSearches() {
        List<String> list = Arrays.asList("b", "c", "a");
        assertTrue(utils.contains(list, "c"));
        assertTrue(utils.contains(names, "a"));
        assertFalse(utils.contains(names, "z"));
        // Sorting returns a new list: list keeps b, c, a, which the later copy check relies on.
        assertEquals(Arrays.asList("c", "b", "a"), utils.sortedWith(list, Comparator.reverseOrder()));
        assertEquals(Arrays.asList("a", "b", "c"), utils.sortedWith(names, Comparator.naturalOrder()));
        // The TreeSet target orders the copied names as a, b, c.
        assertEquals(Arrays.asList("a", "b", "c"), Arrays.asList(utils.toCollection(names, new TreeSet<>()).toArray()));
        // The deque keeps insertion order, so toList gives b, c, a back.
        assertEquals(list, utils.toList(new ArrayDeque<>(list)));
        assertEquals(list, utils.toList(names));
        // Arrays.asList is fixed-size, so the add below only works if toMutableList returns a
        // separate, growable list.
        List<String> copy = utils.toMutableList(list);
        copy.add("d");
        // Adding d to the copy leaves list at three elements.
        assertEquals(3, list.size());
        assertEquals(Arrays.asList("b", "c", "a", "d"), copy);
    }

    @Test
    public void handlesEmptyAndSingleCollections() {
        List<String> empty = Collections.emptyList();
        assertFalse(utils.contains(empty, "a"));
        assertTrue(utils.toList(empty).isEmpty());
        assertTrue(utils.sortedWith(empty, Comparator.<String>naturalOrder()).isEmpty());
        // A copy of an empty list must still accept additions.
        List<String> fresh = utils.toMutableList(empty);
        fresh.add("x");
        assertEquals(Collections.singletonList("x"), fresh);
        // A one-element set and a one-element sort each give back a list holding that element
        // alone.
        assertEquals(Collections.singletonList("x"), utils.toList(new TreeSet<>(fresh)));
        assertEquals(Collections.singletonList("x"), utils.sortedWith(fresh, Comparator.<String>reverseOrder()));
    }
}
