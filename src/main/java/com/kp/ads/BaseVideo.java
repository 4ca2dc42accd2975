/*
 * Only subclasses of this class can relay a reward, since BaseAd has no onAdReward.
 */
package com.kp.ads;

/**
 * Base of the rewarded video adapters, which also report the reward.
 */
public abstract class BaseVideo extends BaseAd {

    public void onAdReward() {
        if (listener != null) {
            listener.onAdReward();
        }
    }
}
