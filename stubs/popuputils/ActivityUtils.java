/*
 * Walks a view's context wrappers to find its activity; isNavigationBarAtBottom is fixed to true
 * here.
 */
package popuputils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.view.View;

/** Stand-in for XPopup's XPopupUtils helpers (the name app.binding.WifiItemBinding uses). */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** The activity a view's context wraps, or null. */
    public static Activity getActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isNavigationBarAtBottom() {
        return true;
    }
}
