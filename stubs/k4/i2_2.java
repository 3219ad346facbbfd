package k4;

import com.google.android.gms.ads.internal.client.c_2;

/** Stand-in for the Mobile Ads SDK's start-up listener binder (the name EasyWifiApp uses); it holds its manager. */
public class i2_2 {
    public final c_2 manager;

    public i2_2(c_2 manager) {
        this.manager = manager;
    }
}
