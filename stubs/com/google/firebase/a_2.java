package com.google.firebase;

import android.content.Context;

/** Stand-in for com.google.firebase.FirebaseApp, under the name EasyWifiApp uses (e = initializeApp(Context)). */
public final class a_2 {
    private static a_2 instance;

    public final Context applicationContext;

    private a_2(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static synchronized a_2 e(Context context) {
        if (instance == null || instance.applicationContext != context.getApplicationContext()) {
            instance = new a_2(context);
        }
        return instance;
    }

    /** FirebaseApp.getInstance(): the app initialized by e(Context). */
    public static synchronized a_2 getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }
}
