package w0;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Stand-in for Firebase's Kotlin extension Firebase.remoteConfig, under the name EasyWifiApp uses (c). */
public final class a_2 {
    private a_2() {
    }

    public static FirebaseRemoteConfig c(j8.a_2 firebase) {
        return FirebaseRemoteConfig.getInstance();
    }

}
