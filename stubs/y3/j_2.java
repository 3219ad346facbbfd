package y3;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.a_2;

import java.util.Map;

/** Stand-in for remote config's fetch step (the name EasyWifiApp uses): after the cache read, fetch unless throttled. */
public class j_2 implements Continuation<Object, Task<Map<String, String>>> {
    private final a_2 fetchHandler;
    private final long minimumFetchIntervalInSeconds;

    public j_2(a_2 fetchHandler, long minimumFetchIntervalInSeconds) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    @Override
    public Task<Map<String, String>> then(Task<Object> task) {
        return fetchHandler.fetchIfCacheExpiredAndNotThrottled(task, minimumFetchIntervalInSeconds);
    }
}
