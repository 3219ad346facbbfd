package j8;

/** Stand-in for Firebase's Kotlin entry object com.google.firebase.ktx.Firebase, under the name EasyWifiApp uses (a = INSTANCE). */
public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }
}
