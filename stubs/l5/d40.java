package l5;

import android.util.Log;

/** Stand-in for the Mobile Ads SDK's logger (the name EasyWifiApp uses): h = error, b = debug. */
public class d40 {
    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void b(String message) {
        Log.d("Ads", message);
    }
}
