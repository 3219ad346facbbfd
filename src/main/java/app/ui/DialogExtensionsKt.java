package app.ui;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.afollestad.materialdialogs.lifecycle.DialogLifecycleObserver;

import dialogactions.DialogActions;
import dialoglifecycle.DialogDismisser;
import dialogs.ButtonKind;
import com.afollestad.materialdialogs.MaterialDialog;
import dialogtext.ItemListFactory;
import functions.NoArgFunction;
import intrinsics.KotlinIntrinsics;
import ui.dialog.DialogWindowHelper;

public final class DialogExtensionsKt {

    // Each set bit in i selects the default value of one parameter.
    public static void showDialog(final Context context, final String str, String posText, NoArgFunction action, String negText, int i) {
        if ((i & 2) != 0) {
            posText = "";
        }
        if ((i & 4) != 0) {
            action = null;
        }
        if ((i & 8) != 0) {
            negText = "Cancel";
        }

        KotlinIntrinsics.checkNotNullParameter(context, "<this>");
        KotlinIntrinsics.checkNotNullParameter(posText, "posText");
        KotlinIntrinsics.checkNotNullParameter(negText, "negText");
        MaterialDialog dialog = new MaterialDialog(context, DialogWindowHelper.INSTANCE);
        dialog.getView().getContentLayout().setMessage(dialog, null, str, dialog.getBodyFont(), null);
        DialogDismissAction dismissAction = (action == null) ? null : new DialogDismissAction(action);
        if (dismissAction != null) {
            dialog.positiveButton(null, null, (kotlin.jvm.functions.Function1) dismissAction);
        }
        ItemListFactory.populateText(dialog, DialogActions.getActionButton(dialog, ButtonKind.POSITIVE), null, posText, android.R.string.ok, dialog.getButtonFont(), null, 32);
        ItemListFactory.populateText(dialog, DialogActions.getActionButton(dialog, ButtonKind.NEGATIVE), null, negText, android.R.string.cancel, dialog.getButtonFont(), null, 32);
        LifecycleOwner owner = context instanceof LifecycleOwner ? (LifecycleOwner) context : null;
        DialogLifecycleObserver dialogLifecycleObserver = new DialogLifecycleObserver(new DialogDismisser(dialog));
        if (owner == null) {
            Context context2 = dialog.getWindowContext();
            owner = context2 instanceof LifecycleOwner ? (LifecycleOwner) context2 : null;
            if (owner == null) {
                throw new IllegalStateException(dialog.getWindowContext() + " is not a LifecycleOwner.");
            }
        }
        Lifecycle lifecycle = owner.getLifecycle();
        lifecycle.addObserver(dialogLifecycleObserver);
        dialog.show();
    }
}
