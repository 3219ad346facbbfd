package r4;

/**
 * Stand-in for the Mobile Ads SDK's NativeAd, under the obfuscated name and members NativeAdRefreshHelper calls:
 * a = destroy, b = getBody, c = getCallToAction, d = getHeadline, e = getIcon, f = getMediaContent.
 */
public abstract class b_2 {
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract Image e();

    public abstract com.google.android.gms.ads.MediaContent f();

    /** Records a click on one of the ad's asset views. */
    public abstract void performClick();

    /** NativeAd.Image: an ad image. */
    public abstract static class Image {
    }

    /** NativeAd.OnNativeAdLoadedListener. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(b_2 nativeAd);
    }
}
