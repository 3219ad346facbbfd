/*
 * hasRequiredPermissions checks the four permissions one by one and stops at the first missing
 * one; requestRequiredPermissions asks for all four in one request, but only when given an
 * activity.
 */
package permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The Wi-Fi permissions the app needs: location (to read scan results) and Wi-Fi state.
 */
public final class PermissionChecker {
    private static final String[] REQUIRED_PERMISSIONS = {
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.CHANGE_WIFI_STATE",
            "android.permission.ACCESS_WIFI_STATE",
    };

    public static boolean hasRequiredPermissions(Context context) {
        for (String permission : REQUIRED_PERMISSIONS) {
            // One missing permission is enough to make the whole check false.
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static void requestRequiredPermissions(Context context) {
        // A context that is not an activity cannot show the request, so nothing happens then; 1 is
        // the request code the answer comes back with.
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, REQUIRED_PERMISSIONS, 1);
        }
    }

    public static boolean hasPermission(Context context, String permission) {
        // Any state other than PERMISSION_GRANTED counts as not held.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
