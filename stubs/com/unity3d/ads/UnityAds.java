/*
 * initialize and show ignore the activity, which the real SDK uses to display its ads, so only
 * callbacks are posted.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Unity Ads SDK, with no network. It answers the current listener on the main
 * looper, never inside the caller's call. A game id of digits initializes it and makes it ready;
 * any other fails with INITIALIZE_FAILED. show reports start, then finish COMPLETED SHOW_MS later,
 * after which it is ready again.
 */
public class UnityAds {

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { INITIALIZE_FAILED, SHOW_ERROR }

    public enum PlacementState { READY }

    private static final String PLACEMENT = "rewardedVideo";
    private static final long SHOW_MS = 3000;

    private static IUnityAdsListener listener;
    private static boolean initialized, ready;

    public static void initialize(Activity activity, final String gameId, IUnityAdsListener unityAdsListener) {
        listener = unityAdsListener;
        post(0, () -> {
            if (gameId.matches("\\d+")) {
                initialized = true;
                ready = true;
                listener.onUnityAdsReady(PLACEMENT);
            } else {
                listener.onUnityAdsError(UnityAdsError.INITIALIZE_FAILED, "game id is not digits: " + gameId);
            }
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isReady() {
        return ready;
    }

    public static void setListener(IUnityAdsListener unityAdsListener) {
        listener = unityAdsListener;
    }

    public static void show(Activity activity) {
        if (!ready) {
            post(0, () -> listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, "not ready"));
            return;
        }
        ready = false;
        post(0, () -> listener.onUnityAdsStart(PLACEMENT));
        post(SHOW_MS, () -> {
            ready = true;
            listener.onUnityAdsFinish(PLACEMENT, FinishState.COMPLETED);
            listener.onUnityAdsReady(PLACEMENT);
        });
    }

    private static void post(long delayMs, Runnable r) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMs);
    }
}
