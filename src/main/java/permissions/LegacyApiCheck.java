package permissions;

import android.os.Build;

/**
 * Whether the saved-network (WifiConfiguration) API still works: it stops at Android 10 (API 29).
 */
public final class LegacyApiCheck {
    public static boolean isAvailable() {
        return Build.VERSION.SDK_INT < 29;
    }
}
