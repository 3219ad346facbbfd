package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's AdListener (the events the app listens to). */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClicked() {
    }
}
