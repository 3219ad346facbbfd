package popuputils;

import android.content.res.Resources;
import android.util.SparseArray;
import android.view.ViewTreeObserver;
import android.view.Window;

/** Stand-in for XPopup's KeyboardUtils state and helpers (the name app.binding.WifiItemBinding uses). */
public final class WindowUtils {
    /** The soft-input layout listeners, by popup id. */
    public static final SparseArray<ViewTreeObserver.OnGlobalLayoutListener> listeners = new SparseArray<>();

    private WindowUtils() {
    }

    /** The height of the window's decor that is out of sight (the keyboard's, when one shows). */
    public static int getStatusBarHeight(Window window) {
        android.graphics.Rect visible = new android.graphics.Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(visible);
        int hidden = Math.max(0, window.getDecorView().getBottom() - visible.bottom);
        int id = Resources.getSystem().getIdentifier("navigation_bar_height", "dimen", "android");
        return hidden <= (id > 0 ? Resources.getSystem().getDimensionPixelSize(id) : 0) ? 0 : hidden;
    }
}
