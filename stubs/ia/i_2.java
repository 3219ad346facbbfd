package ia;

import java.util.Comparator;
import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** The name under which UpdateWifiListCoroutine makes the sequence of Kotlin's SequencesKt.sortedWith; it hands on to it. */
public final class i_2<T> implements Sequence<T> {
    private final Sequence<T> sequence;

    public i_2(Sequence<T> source, Comparator<? super T> comparator) {
        this.sequence = SequencesKt.sortedWith(source, comparator);
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
