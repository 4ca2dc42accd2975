package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad view. It tracks no clicks, so registering the
 * headline view and the ad does nothing.
 */
public class UnifiedNativeAdView extends FrameLayout {

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    /**
     * Ignored here; the SDK's view uses it to track clicks.
     */
    public void setHeadlineView(View view) {}

    public void setNativeAd(UnifiedNativeAd ad) {}
}
