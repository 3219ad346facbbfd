package dialogtext;

import android.graphics.Typeface;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.utils.DialogsKt;

/** The name under which app.ui.DialogExtensionsKt calls material-dialogs' DialogsKt.populateText (its last argument, Kotlin's default mask, is not needed); it hands on to it. */
public final class ItemListFactory {
    private ItemListFactory() {
    }

    public static void populateText(MaterialDialog dialog, TextView view, Integer textRes, CharSequence text, int fallback, Typeface font, Integer color, int defaults) {
        DialogsKt.populateText(dialog, view, textRes, text, fallback, font, color);
    }
}
