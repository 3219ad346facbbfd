package w0;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Stand-in for Firebase's Kotlin extension Firebase.remoteConfig, under the name EasyWifiApp uses (c). */
public final class a_2 {
    private a_2() {
    }

    public static FirebaseRemoteConfig c(j8.a_2 firebase) {
        return FirebaseRemoteConfig.getInstance();
    }

    /** Also the name (R8 merged them) under which WifiScanReceiver calls kotlinx's MainScope(); it hands on to it. */
    public static kotlinx.coroutines.CoroutineScope a() {
        return kotlinx.coroutines.CoroutineScopeKt.MainScope();
    }

    /** And the name under which app/wifi's coroutines call kotlin.ResultKt.throwOnFailure; it hands on to it. */
    public static void d(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
