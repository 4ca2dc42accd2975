package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the Google Mobile Ads SDK's banner view. A load answers by the StandIn id rule;
 * pause, resume and destroy do nothing.
 */
public class AdView extends FrameLayout {

    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * The size is dropped here; the SDK's AdView keeps it and needs it before loadAd.
     */
    public void setAdSize(AdSize adSize) {}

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
        StandIn.load(adUnitId, adListener::onAdLoaded, adListener::onAdFailedToLoad);
    }

    public void pause() {}

    public void resume() {}

    public void destroy() {}
}
