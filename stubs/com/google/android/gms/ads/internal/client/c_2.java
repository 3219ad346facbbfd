package com.google.android.gms.ads.internal.client;

import android.content.Context;

import k4.i2_2;
import l5.pw;

/**
 * Stand-in for the Mobile Ads SDK's settings-manager singleton, under the name EasyWifiApp.onCreate uses where it
 * inlines MobileAds.initialize(Context). No SDK here: initializing only marks the SDK ready.
 */
public class c_2 {
    private static c_2 instance;

    /** Lock for the flags c (initializing) and d (initialized). */
    public final Object a = new Object();
    public boolean c;
    public boolean d;
    /** Lock held during set-up. */
    public final Object e = new Object();
    /** The settings client made by d(Context). */
    public Settings f;
    /** The request configuration. */
    public final Object g = new Object();

    public static synchronized c_2 a() {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }

    /** Makes the settings client. */
    public void d(Context context) {
        if (f == null) {
            f = new Settings();
        }
    }

    /** Runs the initialization on the calling thread. */
    public void c(Context context) {
        synchronized (a) {
            d = true;
            c = false;
        }
    }

    /** The settings client: S3 registers the start-up listener, Q3 sets the adapter creator. */
    public static class Settings {
        public i2_2 listener;
        public pw adapterCreator;

        public void S3(i2_2 listener) {
            this.listener = listener;
        }

        public void Q3(pw adapterCreator) {
            this.adapterCreator = adapterCreator;
        }
    }
}
