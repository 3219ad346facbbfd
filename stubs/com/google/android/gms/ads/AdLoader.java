/*
 * Unlike the Mobile Ads SDK, loads make no network request: each answers later on the main thread,
 * a blank or null ad unit id failing to the ad listener and any other id giving the native
 * listener a fixed ad with solid-color drawables.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import l5.az;
import r4.b_2;

/**
 * Stand-in for the Mobile Ads SDK's AdLoader (native ads). No network: a load answers on the main thread with a
 * plain native ad built from the ad unit id, or with error 1 (invalid request) for a blank id.
 */
public class AdLoader {
    private final String adUnitId;
    private final b_2.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    private AdLoader(String adUnitId, b_2.OnNativeAdLoadedListener nativeListener, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    /**
     * The request argument is ignored.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                adListener.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id"));
            } else {
                nativeListener.onNativeAdLoaded(new PlainNativeAd(adUnitId, adListener));
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private b_2.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener = new AdListener() {
        };

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(b_2.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, nativeListener, adListener);
        }
    }

    /** The plain native ad: texts from the ad unit id, a solid icon and a solid main image. */
    private static final class PlainNativeAd extends b_2 implements MediaContent {
        private final String adUnitId;
        private final AdListener adListener;

        PlainNativeAd(String adUnitId, AdListener adListener) {
            this.adUnitId = adUnitId;
            this.adListener = adListener;
        }

        @Override
        public void a() {
        }

        @Override
        public String b() {
            return "Sample ad for unit " + adUnitId;
        }

        @Override
        public String c() {
            return "Open";
        }

        @Override
        public String d() {
            return "Test Ad";
        }

        @Override
        public Image e() {
            return new az(new ColorDrawable(0xFF1E88E5));
        }

        @Override
        public MediaContent f() {
            return this;
        }

        @Override
        public Drawable getMainImage() {
            return new ColorDrawable(0xFFBBDEFB);
        }

        @Override
        public void performClick() {
            adListener.onAdClicked();
        }
    }
}
