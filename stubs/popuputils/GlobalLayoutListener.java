/*
 * On each layout, reports the hidden height only when it differs from the shared lastHeight[0].
 */
package popuputils;

import android.view.ViewTreeObserver;
import android.view.Window;

import popupsupport.PopupLayoutListener;

/** Stand-in for XPopup's soft-input layout listener (the name app.binding.WifiItemBinding uses): reports keyboard height changes. */
public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final Window window;
    private final int[] lastHeight;
    private final PopupLayoutListener listener;

    public GlobalLayoutListener(Window window, int[] lastHeight, PopupLayoutListener listener) {
        this.window = window;
        this.lastHeight = lastHeight;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        int height = WindowUtils.getStatusBarHeight(window);
        if (height != lastHeight[0]) {
            lastHeight[0] = height;
            listener.onSoftInputChanged(height);
        }
    }
}
