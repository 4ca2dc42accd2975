/*
 * The request argument is ignored, while the real SDK sends its targeting with the load.
 */
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandIn;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

/**
 * Stand-in for the Google Mobile Ads SDK's rewarded video instance. A load answers by the StandIn
 * id rule. Showing a loaded ad reports opened and started, then rewarded, completed and closed
 * StandIn.SHOW_MS later; a shown ad is used up. pause, resume and destroy do nothing.
 */
public class RewardedVideoAd {

    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        load(adUnitId);
    }

    public void loadAd(String adUnitId, PublisherAdRequest request) {
        load(adUnitId);
    }

    private void load(String adUnitId) {
        StandIn.load(adUnitId, () -> {
            loaded = true;
            listener.onRewardedVideoAdLoaded();
        }, errorCode -> listener.onRewardedVideoAdFailedToLoad(errorCode));
    }

    public void show() {
        if (loaded) {
            loaded = false;
            StandIn.post(0, () -> {
                listener.onRewardedVideoAdOpened();
                listener.onRewardedVideoStarted();
            });
            StandIn.post(StandIn.SHOW_MS, () -> {
                listener.onRewarded(new RewardItem() {});
                listener.onRewardedVideoCompleted();
                listener.onRewardedVideoAdClosed();
            });
        }
    }

    /**
     * These are empty here, while the real SDK pauses, resumes or destroys the ad's playback.
     */
    public void pause(Context context) {}

    public void resume(Context context) {}

    public void destroy(Context context) {}
}
