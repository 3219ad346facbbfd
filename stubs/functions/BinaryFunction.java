package functions;

import kotlin.jvm.functions.Function2;

/** The name under which wifi.connect.StartTestCoroutine implements Kotlin's Function2. */
public interface BinaryFunction extends Function2<Object, Object, Object> {
}
