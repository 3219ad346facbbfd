package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's AdRequest (no targeting here). */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
