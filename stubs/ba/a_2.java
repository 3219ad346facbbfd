package ba;

import kotlin.jvm.functions.Function0;

/** The name under which app.wifi.DailyCounters implements Kotlin's Function0: its b() is invoke(), which hands on to it. */
public interface a_2 extends Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
