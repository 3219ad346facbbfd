/*
 * Unlike Firebase, initializeApp reads no options and replaces the default app when given a
 * different application context.
 */
package com.google.firebase;

import android.content.Context;

/** Stand-in for Firebase's FirebaseApp: initializeApp(Context) and getInstance(). */
public final class FirebaseApp {
    private static FirebaseApp instance;

    public final Context applicationContext;

    private FirebaseApp(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null || instance.applicationContext != context.getApplicationContext()) {
            instance = new FirebaseApp(context);
        }
        return instance;
    }

    /** The app initialized by initializeApp(Context). */
    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }
}
