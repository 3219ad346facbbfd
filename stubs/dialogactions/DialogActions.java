package dialogactions;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.internal.button.DialogActionButton;

/** The name under which app.ui.DialogExtensionsKt calls material-dialogs' DialogActionExtKt.getActionButton; it hands on to it. */
public final class DialogActions {
    private DialogActions() {
    }

    public static DialogActionButton getActionButton(MaterialDialog dialog, WhichButton which) {
        return DialogActionExtKt.getActionButton(dialog, which);
    }
}
