package ha;

import kotlin.reflect.KProperty;

/** The name under which app.wifi.DailyCounters types its property references: Kotlin's KProperty. */
@SuppressWarnings("rawtypes")
public interface g_2 extends KProperty {
}
