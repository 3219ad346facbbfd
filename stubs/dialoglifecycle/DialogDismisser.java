package dialoglifecycle;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The name of material-dialogs' lifecycleOwner observer action (dialog::dismiss) that app.ui.DialogExtensionsKt makes. */
public final class DialogDismisser implements Function0<Unit> {
    private final MaterialDialog dialog;

    public DialogDismisser(MaterialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Unit invoke() {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
