package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's AdError: its message (the SDK's error code is taken and not kept). */
public class AdError {
    private final String message;

    public AdError(int code, String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
