/*
 * Interstitial adapter on the Google PublisherInterstitialAd. Each load creates a fresh ad whose
 * listener reports only the load result. show swaps in a listener that maps opened, clicked,
 * closed and failure events onto the base-class events, then shows the ad and starts the base
 * timeout. If no ad is loaded, a show failure is reported at once.
 */
package com.kp.ads;

import android.content.Context;

import com.android.client.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import org.json.JSONObject;

public class dfpInterstitial extends BaseAd {

    @Override
    public void init(Context context, String placement, JSONObject config) {
        super.init(context, placement, config);
    }

    private PublisherInterstitialAd interstitialAd;
    @Override
    public void load(AdListener listener) {
        super.load(listener);
        if (id == null) {
            onLoadError("id is null");
        } else {
            try {
                // A new ad object is made on every load, and the previous one is dropped along
                // with its listener.
                interstitialAd = new PublisherInterstitialAd(context);
                interstitialAd.setAdUnitId(id);
                interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        onLoadError(errorCode + "");
                    }

                    @Override
                    public void onAdLoaded() {
                        onAdLoadSuccess();
                    }
                });
                // The request comes from the publisher builder, not the plain one.
                interstitialAd.loadAd(AdRequestBuilder.buildPublisher());
            } catch (Exception | Error e) {
                e.printStackTrace();
                onLoadError(e.getLocalizedMessage());
            }
        }
    }

    @Override
    public void show(AdListener listener) {
        super.show(listener);
        if (isLoaded()) {
            // The listener is replaced at show time so that display events, not load events, are
            // routed from here on.
            interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {

                @Override
                public void onAdClicked() {
                    dfpInterstitial.this.onAdClicked();
                }

                // Opened reports the show; the impression of the same display is not reported
                // again.
                @Override
                public void onAdImpression() {}

                @Override
                public void onAdOpened() {
                    onAdShow();
                }

                // Leaving the application is not reported.
                @Override
                public void onAdLeftApplication() {}

                @Override
                public void onAdClosed() {
                    dfpInterstitial.this.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // A failure reported after show was requested is treated as a show failure.
                    onAdShowFails();
                }
            });
            interstitialAd.show();
            // The base class's timeout is started only after show has been requested.
            startTimeout();
        } else {
            // Falls through here when no ad has loaded or the last load failed.
            onAdShowFails();
        }
    }
}
