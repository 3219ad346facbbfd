package unit;

import kotlin.Unit;

/** The name under which app.ui.DialogDismissAction reads kotlin.Unit.INSTANCE. */
public final class UnitHolder {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitHolder() {
    }
}
