package ca;

import kotlin.jvm.internal.Lambda;

/** The name under which app.wifi.DailyCounters extends Kotlin's Lambda; it hands the arity on to it. */
public abstract class k_2 extends Lambda<Object> {
    public k_2(int arity) {
        super(arity);
    }
}
