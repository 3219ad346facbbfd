package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase remote config's ConfigFetchHandler, under the names EasyWifiApp uses: i = the default
 * minimum fetch interval (12 h), c = executor, e = fetched-configs cache (b() = get()), g = metadata client
 * (a = its SharedPreferences). A fetch reads the JSON object in the file named by the system property
 * "firebase.remoteconfig.file" (each member's value as a string); with no such property it fetches nothing, and an
 * unreadable file fails the fetch.
 */
public class a_2 {
    public static final String FILE_PROPERTY = "firebase.remoteconfig.file";
    public static final long i = 43200L;

    public final Executor c = Runnable::run;
    public final Cache e = new Cache();
    public final Metadata g;
    private Map<String, String> fetched;

    public a_2(Context context) {
        g = new Metadata(context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE));
    }

    public Task<Map<String, String>> fetchIfCacheExpiredAndNotThrottled(Task<?> cachedFetch, long minimumFetchIntervalInSeconds) {
        String path = System.getProperty(FILE_PROPERTY);
        Map<String, String> values = new HashMap<>();
        if (path != null) {
            try {
                JSONObject json = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, String.valueOf(json.get(key)));
                }
            } catch (Exception ex) {
                return Tasks.forException(ex);
            }
        }
        synchronized (this) {
            fetched = values;
        }
        return Tasks.forResult(values);
    }

    /** The values of the last fetch, once. */
    public synchronized Map<String, String> takeFetched() {
        Map<String, String> values = fetched;
        fetched = null;
        return values;
    }

    /** The fetched-configs cache: b() = get(). */
    public static class Cache {
        public Task<Object> b() {
            return Tasks.forResult(null);
        }
    }

    /** The metadata client: a = its SharedPreferences. */
    public static class Metadata {
        public final SharedPreferences a;

        Metadata(SharedPreferences preferences) {
            a = preferences;
        }
    }
}
