package k4;

import android.content.Context;

import com.google.android.gms.ads.internal.client.c_2;

/** Stand-in for the Mobile Ads SDK's start-up task (the name EasyWifiApp uses): runs the manager's initialization. */
public class g2_2 implements Runnable {
    private final c_2 manager;
    private final Context context;

    public g2_2(c_2 manager, Context context, Object listener, int mode) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.c(context);
    }
}
