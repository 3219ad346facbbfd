/*
 * Builds and shows a message dialog whose lifetime is tied to a lifecycle. It applies the defaults
 * from the bitmask, checks the arguments, and sets the message. It then attaches an optional
 * positive action and labels both buttons. It registers a dismissing observer on the lifecycle of
 * the context, or else of the dialog's window context, and only then shows the dialog.
 */
package app.ui;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.afollestad.materialdialogs.lifecycle.DialogLifecycleObserver;

import dialoglifecycle.DialogDismisser;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.utils.DialogsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import ui.dialog.DialogWindowHelper;

public final class DialogExtensionsKt {

    // Each set bit in i selects the default value of one parameter.
    public static void showDialog(final Context context, final String str, String posText, Function0 action, String negText, int i) {
        // The defaults are applied before the null checks, so a flagged argument may be passed as
        // null. Example: i = 10 (bits 2 and 8) replaces posText and negText and keeps action.
        if ((i & 2) != 0) {
            posText = "";
        }
        if ((i & 4) != 0) {
            action = null;
        }
        if ((i & 8) != 0) {
            negText = "Cancel";
        }

        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(posText, "posText");
        Intrinsics.checkNotNullParameter(negText, "negText");
        MaterialDialog dialog = new MaterialDialog(context, DialogWindowHelper.INSTANCE);
        dialog.getView().getContentLayout().setMessage(dialog, null, str, dialog.getBodyFont(), null);
        // With no action, no positive listener is attached, but the positive button is still
        // labelled below.
        DialogDismissAction dismissAction = (action == null) ? null : new DialogDismissAction(action);
        if (dismissAction != null) {
            dialog.positiveButton(null, null, (kotlin.jvm.functions.Function1) dismissAction);
        }
        // Each button gets the caller's text along with a platform string resource (OK or Cancel)
        // and the dialog's button font.
        DialogsKt.populateText(dialog, DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE), null, posText, android.R.string.ok, dialog.getButtonFont(), null);
        DialogsKt.populateText(dialog, DialogActionExtKt.getActionButton(dialog, WhichButton.NEGATIVE), null, negText, android.R.string.cancel, dialog.getButtonFont(), null);
        // The context is tried first; the window context is used only when the context is not a
        // LifecycleOwner.
        LifecycleOwner owner = context instanceof LifecycleOwner ? (LifecycleOwner) context : null;
        DialogLifecycleObserver dialogLifecycleObserver = new DialogLifecycleObserver(new DialogDismisser(dialog));
        if (owner == null) {
            Context context2 = dialog.getWindowContext();
            owner = context2 instanceof LifecycleOwner ? (LifecycleOwner) context2 : null;
            if (owner == null) {
                // Fails before anything is shown, so no dialog appears without an observer to
                // dismiss it.
                throw new IllegalStateException(dialog.getWindowContext() + " is not a LifecycleOwner.");
            }
        }
        Lifecycle lifecycle = owner.getLifecycle();
        lifecycle.addObserver(dialogLifecycleObserver);
        // Showing comes last, after the observer is registered, so a dialog on screen is always
        // one the lifecycle can dismiss.
        dialog.show();
    }
}
