package y3;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

/** Stand-in for the tail of remote config's fetch() (the name EasyWifiApp uses, q = the instance): drops the fetch result. */
public class k_2 implements SuccessContinuation<Map<String, String>, Void> {
    public static final k_2 q = new k_2();

    @Override
    public Task<Void> then(Map<String, String> result) {
        return Tasks.forResult(null);
    }
}
