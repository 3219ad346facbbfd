package l5;

import android.graphics.drawable.Drawable;

import r4.b_2;

/** Stand-in for the Mobile Ads SDK's NativeAd.Image implementation (the name NativeAdRefreshHelper casts to); b = its drawable. */
public class az extends b_2.Image {
    public final Drawable b;

    public az(Drawable drawable) {
        this.b = drawable;
    }
}
