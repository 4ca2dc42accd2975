package com.google.android.gms.ads.formats;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad: texts numbered by the load that made it.
 */
public class UnifiedNativeAd {

    private final int number;

    /**
     * Texts come from this number, not from a served ad.
     */
    public UnifiedNativeAd(int number) {
        this.number = number;
    }

    public String getHeadline() {
        return "Ad " + number;
    }

    public String getBody() {
        return "Body of ad " + number;
    }

    public String getCallToAction() {
        return "Open";
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
