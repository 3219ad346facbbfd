package androidx.appcompat.widget;

import app.binding.WifiSsidBaseBinding;
import app.ui.BackButtonListener;

/** The app's useAsBackBar (placed here by the shrinker): the top bar shows the title and its left icon goes back. */
public final class o_2 {
    public static void m(WifiSsidBaseBinding bar, String title) {
        bar.titleText.setText(title);
        bar.leftIcon.setOnClickListener(new BackButtonListener(bar));
    }
}
