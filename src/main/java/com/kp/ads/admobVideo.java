/*
 * Rewarded video adapter on the Google RewardedVideoAd. init gets the SDK's rewarded instance, and
 * load registers this as its listener and requests the ad unit id. Readiness lives in the static
 * rewardReady: it is set when an ad loads and cleared on a load failure, a show, or a show
 * failure. isLoaded only reads it. SDK callbacks are translated into the base-class events, and
 * lifecycle calls reach both the base class and the rewarded instance.
 */
package com.kp.ads;

import android.app.Activity;
import android.content.Context;

import com.android.client.AdListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import org.json.JSONObject;

public class admobVideo extends BaseVideo implements RewardedVideoAdListener {

    @Override
    public void init(Context context, String placement, JSONObject config) {
        super.init(context, placement, config);
        // The SDK is initialized before the rewarded instance is fetched for this context.
        MobileAds.initialize(context);
        rewardedAd = MobileAds.getRewardedVideoAdInstance(context);
    }

    private RewardedVideoAd rewardedAd;
    @Override
    public void load(AdListener listener) {
        super.load(listener);
        if (id == null) {
            onLoadError("id is null");
        } else {
            try {
                // The listener is registered again on every load and show, so callbacks come to
                // this adapter even if another holder of the instance replaced it.
                rewardedAd.setRewardedVideoAdListener(this);
                rewardedAd.loadAd(id, AdRequestBuilder.build());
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
            rewardedAd.setRewardedVideoAdListener(this);
            rewardedAd.show();
            // The base class's timeout is started after show is requested.
            startTimeout();
        } else {
            // Not ready means the show fails at once, without calling the SDK.
            onAdShowFails();
        }
    }

    @Override
    public boolean isLoaded() {
        return rewardReady;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        rewardedAd.destroy(context);
    }

    @Override
    public void onResume(Activity activity) {
        super.onResume(activity);
        rewardedAd.resume(activity);
    }

    @Override
    public void onPause() {
        super.onPause();
        rewardedAd.pause(context);
    }

    // shared with dfpVideo, both use the same rewarded video instance
    static boolean rewardReady = false;
    @Override
    public void onAdShowFails() {
        // Clearing readiness on a failed show keeps isLoaded false until the next load succeeds.
        rewardReady = false;
        super.onAdShowFails();
    }

    @Override
    public void onAdShow() {
        // Readiness is cleared as soon as display starts, so the same ad is not offered twice.
        rewardReady = false;
        super.onAdShow();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        rewardReady = true;
        onAdLoadSuccess();
    }

    @Override
    public void onRewardedVideoAdOpened() {
        // Opening the video counts as the show.
        onAdShow();
    }

    /**
     * Start and completion are ignored; the reward arrives only through onRewarded.
     */
    @Override
    public void onRewardedVideoStarted() {}

    @Override
    public void onRewardedVideoAdClosed() {
        onAdClosed();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        onAdReward();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        // Leaving the application is reported as a click.
        onAdClicked();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // Readiness is cleared before the error is reported, so isLoaded is already false when the
        // failure handling runs.
        rewardReady = false;
        onLoadError(errorCode + "");
    }

    @Override
    public void onRewardedVideoCompleted() {}
}
