package l5;

/** Stand-in for the Mobile Ads SDK's two start-up flag holders a and b (the names EasyWifiApp uses); both off. */
public class bp {
    public static final bp a = new bp();
    public static final bp b = new bp();

    public Object j() {
        return Boolean.FALSE;
    }
}
