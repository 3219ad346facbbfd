package app.collections;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

/** The name under which UpdateWifiListCoroutine makes the sequence of Kotlin's CollectionsKt.asSequence; it hands on to it. */
public final class i_2<T> implements Sequence<T> {
    private final Sequence<T> sequence;

    public i_2(Iterable<T> source) {
        this.sequence = CollectionsKt.asSequence(source);
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
