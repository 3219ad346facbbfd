package ba;

import kotlin.jvm.functions.Function1;

/** The name under which UpdateWifiListCoroutine implements Kotlin's Function1: its g() is invoke(), which hands on to it. */
public interface l_2 extends Function1<Object, Object> {
    Object g(Object value);

    @Override
    default Object invoke(Object value) {
        return g(value);
    }
}
