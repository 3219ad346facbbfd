package l8;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Stand-in for remote config's fetch-then-activate step (the name EasyWifiApp uses): activates the fetched values. */
public class a_2 implements SuccessContinuation<Void, Boolean> {
    private final FirebaseRemoteConfig remoteConfig;

    public a_2(FirebaseRemoteConfig remoteConfig, int id) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task<Boolean> then(Void result) {
        return remoteConfig.activate();
    }
}
