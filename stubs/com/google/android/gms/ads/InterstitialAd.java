package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial. A load answers by the StandIn id rule.
 * Showing a loaded ad reports opened and impression, then closed StandIn.SHOW_MS later, as if the
 * user dismissed it; a shown ad is used up.
 */
public class InterstitialAd {

    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        load();
    }

    protected void load() {
        final AdListener listener = adListener;
        StandIn.load(adUnitId, () -> {
            loaded = true;
            listener.onAdLoaded();
        }, listener::onAdFailedToLoad);
    }

    public void show() {
        if (loaded) {
            loaded = false;
            StandIn.post(0, () -> {
                adListener.onAdOpened();
                adListener.onAdImpression();
            });
            // Closes by itself after SHOW_MS, while the SDK's interstitial stays up until the user
            // dismisses it.
            StandIn.post(StandIn.SHOW_MS, () -> adListener.onAdClosed());
        }
    }
}
