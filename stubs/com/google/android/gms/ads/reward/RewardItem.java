package com.google.android.gms.ads.reward;

/**
 * Stand-in for the Google Mobile Ads SDK's reward; the adapters read nothing from it.
 */
public interface RewardItem {}
