package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Stand-in for the Google Mobile Ads SDK's publisher banner view; it answers like AdView.
 */
public class PublisherAdView extends AdView {

    public PublisherAdView(Context context) {
        super(context);
    }

    /**
     * Ignored here, while the SDK's view keeps the sizes for its request.
     */
    public void setAdSizes(AdSize... adSizes) {}

    public void loadAd(PublisherAdRequest request) {
        load();
    }
}
