package ba;

import kotlin.jvm.functions.Function2;

/** The name under which app/wifi's coroutines implement Kotlin's Function2: their d() is invoke(), which hands on to it. */
public interface p_2 extends Function2<Object, Object, Object> {
    Object d(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return d(first, second);
    }
}
