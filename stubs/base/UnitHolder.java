package base;

import kotlin.Unit;

/** The name under which wifi/connect reads kotlin.Unit.INSTANCE. */
public final class UnitHolder {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitHolder() {
    }
}
