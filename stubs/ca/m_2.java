package ca;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/** The name under which app.wifi.DailyCounters makes Kotlin's MutablePropertyReference1Impl; it hands the arguments on to it. */
public class m_2 extends MutablePropertyReference1Impl implements ha.g_2 {
    public m_2(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
