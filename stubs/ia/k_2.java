package ia;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.TransformingSequence;

/** The name under which UpdateWifiListCoroutine makes Kotlin's TransformingSequence (SequencesKt.map); it hands on to it. */
public final class k_2<T, R> implements Sequence<R> {
    private final Sequence<R> sequence;

    public k_2(Sequence<T> source, Function1<? super T, ? extends R> transformer) {
        this.sequence = new TransformingSequence<>(source, transformer);
    }

    @Override
    public Iterator<R> iterator() {
        return sequence.iterator();
    }
}
