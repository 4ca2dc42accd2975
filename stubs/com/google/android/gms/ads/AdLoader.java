package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad loader. A load answers by the StandIn id rule
 * with a new UnifiedNativeAd, numbered by its load so that two ads differ.
 */
public class AdLoader {

    private static int loads;

    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * The request is ignored and the outcome follows the id's form alone, while the SDK's AdLoader
     * requests the ad over the network.
     */
    public void loadAd(AdRequest request) {
        StandIn.load(builder.adUnitId,
                () -> builder.loadedListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd(++loads)),
                builder.adListener::onAdFailedToLoad);
    }

    public static class Builder {

        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            loadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
