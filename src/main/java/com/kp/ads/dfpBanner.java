/*
 * Banner adapter on the Google PublisherAdView. Each load destroys the previous view, builds a new
 * one sized from the configured size, and loads it with a publisher request. The SDK's load
 * callbacks become onLoadError or onAdLoadSuccess. show does nothing here, and pause, resume and
 * destroy go to the current view.
 */
package com.kp.ads;

import android.app.Activity;

import com.android.client.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class dfpBanner extends BaseBanner {

    @Override
    public void load(AdListener listener) {
        super.load(listener);
        if (id == null) {
            // Without an ad unit id the failure is reported at once and no view is created.
            onLoadError("id is null");
        } else {
            try {
                // Destroys the previous view before it is replaced; an error here is only printed,
                // so the new load still proceeds.
                onDestroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                PublisherAdView ad = new PublisherAdView(context);
                adView = ad;

                // "auto" selects a smart banner and "full" a full banner; anything else gets the
                // standard banner. A null size throws inside the try and becomes a load error.
                switch (size) {
                    case "auto":
                        ad.setAdSizes(AdSize.SMART_BANNER);
                        break;
                    case "full":
                        ad.setAdSizes(AdSize.FULL_BANNER);
                        break;
                    default:
                        ad.setAdSizes(AdSize.BANNER);
                        break;
                }
                ad.setAdUnitId(id);
                ad.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // The numeric error code becomes the error text.
                        onLoadError(errorCode + "");
                    }

                    @Override
                    public void onAdLoaded() {
                        onAdLoadSuccess();
                    }
                });
                ad.loadAd(AdRequestBuilder.buildPublisher());
            } catch (Exception | Error e) {
                e.printStackTrace();
                onLoadError(e.getLocalizedMessage());
            }
        }
    }

    @Override
    public void show(AdListener listener) { }

    @Override
    public void onDestroy() {
        // Guarded because no view exists before the first load.
        if (adView != null) {
            ((PublisherAdView) adView).destroy();
        }
    }

    @Override
    public void onResume(Activity activity) {
        if (adView != null) {
            ((PublisherAdView) adView).resume();
        }
    }

    @Override
    public void onPause() {
        if (adView != null) {
            ((PublisherAdView) adView).pause();
        }
    }
}
