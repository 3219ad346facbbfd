package s9;

import kotlin.Unit;

/** The name under which app/wifi's coroutines read kotlin.Unit.INSTANCE (as a). */
public final class m_2 {
    public static final Unit a = Unit.INSTANCE;

    private m_2() {
    }
}
