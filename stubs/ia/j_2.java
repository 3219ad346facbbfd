package ia;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** The name under which UpdateWifiListCoroutine calls kotlin.sequences.SequencesKt.toList (as c); it hands on to it. */
public final class j_2 {
    private j_2() {
    }

    public static <T> List<T> c(Sequence<? extends T> sequence) {
        return SequencesKt.toList((Sequence<T>) sequence);
    }
}
