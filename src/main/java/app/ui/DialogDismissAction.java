/*
 * Turns a no-argument callback into the one-argument click listener a dialog button takes. The
 * dialog passed in is checked and otherwise ignored, and Unit is returned.
 */
package app.ui;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissAction extends Lambda<Object> implements Function1<Object, Object> {
    public final Function0<Unit> onDismiss;

    @Override
    public Object invoke(Object obj) {
        // The argument must be a MaterialDialog: another type fails the cast, and null fails the
        // check.
        Intrinsics.checkNotNullParameter((MaterialDialog) obj, "");
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }

    public DialogDismissAction(Function0<Unit> action) {
        // Arity 1 matches the single dialog argument of the listener.
        super(1);
        this.onDismiss = action;
    }
}
