package k4;

/** Stand-in for the Mobile Ads SDK's client singleton d and its flag reader c (the names EasyWifiApp uses). */
public class n_2 {
    public static final n_2 d = new n_2();

    public final Reader c = new Reader();

    public static class Reader {
        /** The value of a flag: a flag here is its own (Boolean) value. */
        public Object a(Object flag) {
            return flag;
        }
    }
}
