package l5;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK's flag registry (the name EasyWifiApp uses): Y7, "initialize on a background thread", is off. */
public class co {
    public static final Object Y7 = Boolean.FALSE;

    public static void c(Context context) {
    }
}
