/*
 * Two helpers: the Wi-Fi manager looked up through the application context, and a short toast.
 */
package extensions;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

public final class ContextUtils {
    /**
     * Null when the device has no Wi-Fi service.
     */
    public static WifiManager wifiManager(Context context) {
        // Going through the application context keeps the lookup from tying the manager to an
        // activity.
        return ContextCompat.getSystemService(context.getApplicationContext(), WifiManager.class);
    }

    /**
     * Toasts need a thread with a looper, normally the main thread.
     */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
