package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.a_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase's FirebaseRemoteConfig. There is no server here: its fetch handler reads the values from
 * the local JSON file named by the system property "firebase.remoteconfig.file" (none set: no values), and
 * activate() makes the fetched values the active ones. Fields under the names EasyWifiApp uses: b = executor,
 * f = fetch handler.
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final com.google.firebase.FirebaseApp app = com.google.firebase.FirebaseApp.getInstance();
    public final Executor b = Runnable::run;
    public final a_2 f;
    private final Map<String, String> active = new HashMap<>();

    private FirebaseRemoteConfig() {
        f = new a_2(app.applicationContext);
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null || instance.app != com.google.firebase.FirebaseApp.getInstance()) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Activates the last fetched values; true when there were any. */
    public Task<Boolean> activate() {
        Map<String, String> fetched = f.takeFetched();
        if (fetched == null || fetched.isEmpty()) {
            return Tasks.forResult(false);
        }
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(true);
    }

    /** The active value of key, "" when it has none. */
    public String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }
}
