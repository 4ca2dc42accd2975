/*
 * Rewarded video adapter on Unity Ads. load initializes the SDK once, using the id as game id with
 * the current activity, then registers this as listener; it relies on the ready callback to report
 * success. Readiness is not stored on its own but queried from UnityAds.isReady on each isLoaded.
 * Show requires both readiness and an activity. SDK callbacks become the base-class events, with
 * errors split into show failures and load failures.
 */
package com.kp.ads;

import android.app.Activity;

import com.android.client.AdListener;
import com.android.common.SdkEnv;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

public class unityVideo extends BaseVideo implements IUnityAdsExtendedListener {

    @Override
    public void load(AdListener listener) {
        super.load(listener);
        if (id == null) {
            // Without an id the failure is reported at once and the SDK is not touched.
            onLoadError("id is null");
        } else {
            Activity activity = SdkEnv.getActivity();
            if (activity == null) {
                // Initialization needs an activity, so without one the load fails.
                onLoadError("activity is null");
            } else {
                try {
                    // Initialization happens only once; later loads just register the listener
                    // again and wait for the ready callback.
                    if (!UnityAds.isInitialized()) {
                        UnityAds.initialize(activity, id, this);
                    }
                    UnityAds.setListener(this);
                } catch (Throwable e) {
                    e.printStackTrace();
                    onLoadError(e.getLocalizedMessage());
                }
            }
        }
    }

    @Override
    public void show(AdListener listener) {
        super.show(listener);
        Activity activity = SdkEnv.getActivity();
        // A missing activity fails the show even when an ad is ready.
        if (isLoaded() && activity != null) {
            UnityAds.setListener(this);
            UnityAds.show(activity);
        } else {
            onAdShowFails();
        }
    }

    @Override
    public boolean isLoaded() {
        // isReady is asked with no placement argument, and the result is also stored in the
        // inherited loaded field.
        loaded = UnityAds.isReady();
        return loaded;
    }

    @Override
    public void onUnityAdsReady(String placementId) {
        // The placementId is ignored, so readiness of any placement counts as a success.
        onAdLoadSuccess();
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        onAdShow();
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        // Only a completed video is rewarded; a skipped one gets no reward. A close is reported
        // afterwards in every case.
        switch (finishState) {
            case ERROR:
                // An error finish is reported as a show failure, and the close after the switch
                // still follows.
                onAdShowFails();
                break;
            case SKIPPED:
                break;
            default:
                onAdReward();
                break;
        }
        onAdClosed();
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
        // SHOW_ERROR becomes a show failure; any other error type becomes a load error carrying
        // the SDK's message.
        switch (unityAdsError) {
            case SHOW_ERROR:
                onAdShowFails();
                break;
            default:
                onLoadError(message);
                break;
        }
    }

    @Override
    public void onUnityAdsClick(String placementId) {
        onAdClicked();
    }

    @Override
    public void onUnityAdsPlacementStateChanged(String placementId, UnityAds.PlacementState oldState, UnityAds.PlacementState newState) {}
}
