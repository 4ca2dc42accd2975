package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * Stand-in for the Google Mobile Ads SDK's entry point: one shared rewarded video instance.
 */
public class MobileAds {

    private static RewardedVideoAd rewardedVideoAd;

    /**
     * Does nothing here, while the SDK's initialize starts the library.
     */
    public static void initialize(Context context) {}

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        if (rewardedVideoAd == null) {
            rewardedVideoAd = new RewardedVideoAd();
        }
        return rewardedVideoAd;
    }
}
