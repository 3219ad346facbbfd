package ia;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;

/** The name under which UpdateWifiListCoroutine makes Kotlin's FilteringSequence (SequencesKt.filter); it hands on to it. */
public final class b_2<T> implements Sequence<T> {
    private final Sequence<T> sequence;

    public b_2(Sequence<T> source, boolean sendWhen, Function1<? super T, Boolean> predicate) {
        this.sequence = new FilteringSequence<>(source, sendWhen, predicate);
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
