/*
 * BaseAd and BaseVideo relay adapter events to these methods and skip a null listener, so one
 * subclass hears a placement's whole event flow.
 */
package com.android.client;

/**
 * The caller's listener for one placement. Every event does nothing until the caller overrides it.
 */
public class AdListener {

    public void onAdLoadSuccess() {}

    public void onAdLoadFails() {}

    public void onAdShow() {}

    public void onAdShowFails() {}

    public void onAdClicked() {}

    public void onAdClosed() {}

    public void onAdReward() {}
}
