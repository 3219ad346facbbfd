package dialogs;

import com.afollestad.materialdialogs.WhichButton;

/** The name under which app.ui.DialogExtensionsKt reads material-dialogs' WhichButton constants. */
public final class ButtonKind {
    public static final WhichButton POSITIVE = WhichButton.POSITIVE;
    public static final WhichButton NEGATIVE = WhichButton.NEGATIVE;

    private ButtonKind() {
    }
}
