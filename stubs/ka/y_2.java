package ka;

import kotlin.comparisons.ComparisonsKt;

/** The name under which UpdateWifiListCoroutine calls kotlin.comparisons.ComparisonsKt.compareValues (as a); it hands on to it. */
public final class y_2 {
    private y_2() {
    }

    public static <T extends Comparable<?>> int a(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
