package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

/** Stand-in for the Mobile Ads SDK's MediaContent: here an ad's main image. */
public interface MediaContent {
    Drawable getMainImage();
}
