package com.google.android.gms.ads;

import android.app.Activity;

/** Part of the Mobile Ads stand-in (no such SDK class): what the full-screen ad stand-ins share. */
public final class FullScreenAds {
    private FullScreenAds() {
    }

    /** Fails the load with error 1 (invalid request) when the ad unit id is blank. */
    public static boolean failIfInvalid(String adUnitId, AdLoadCallback<?> callback) {
        if (adUnitId == null || adUnitId.trim().isEmpty()) {
            callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id"));
            return true;
        }
        return false;
    }

    public static void show(Activity activity, String text, FullScreenContentCallback callback) {
        AdActivity.show(activity, text, callback);
    }
}
