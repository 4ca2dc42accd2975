/*
 * Shared state of the adapters: load and show store the caller's listener before the subclass asks
 * its SDK. The SDK callbacks end in the relays below, which update loading, loaded and
 * showReported and forward to that listener. A subclass calls startTimeout right after asking the
 * SDK to show. Subclasses call super.load and super.show first, so the listener is in place before
 * any event.
 */
package com.kp.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.client.AdListener;
import com.android.common.SdkLog;

import org.json.JSONObject;

/**
 * Base of every platform adapter. It keeps the entry's "id" and the listener, tracks the loading
 * and loaded state, and relays the adapter's events to the listener.
 */
public abstract class BaseAd implements IAd {

    /** How long after asking the SDK to show an ad its display must be reported. */
    static final int SHOW_TIMEOUT = 5000;

    protected Context context;
    protected String id;
    protected AdListener listener;
    /**
     * Both start false; a failed load clears loading but leaves loaded as it was, and only
     * onAdShow clears loaded.
     */
    protected boolean loading, loaded;
    /**
     * Reset by each show, so a display reported for an earlier show cannot pass the next check.
     */
    private boolean showReported;

    @Override
    public void init(Context context, String placement, JSONObject config) {
        this.context = context;
        // null when the entry has no "id", which the adapters report as a load error
        id = config.optString("id", null);
    }

    @Override
    public void load(AdListener listener) {
        this.listener = listener;
        loading = true;
    }

    @Override
    public void show(AdListener listener) {
        this.listener = listener;
        showReported = false;
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Called right after asking the SDK to show. Without an onAdShow by then, the show failed.
     */
    protected void startTimeout() {
        // Each call posts its own check and none is cancelled; after an onAdShow at, say, 800 ms
        // the check still runs at 5000 ms, but it finds showReported true and reports nothing.
        new TimeOut().start(SHOW_TIMEOUT, new TimeOut.TimeOutListener() {
            @Override
            public void onTimeOut(TimeOut timeOut) {
                if (!showReported) {
                    onAdShowFails();
                }
            }
        });
    }

    public void onAdLoadSuccess() {
        loading = false;
        loaded = true;
        if (listener != null) {
            listener.onAdLoadSuccess();
        }
    }

    protected void onLoadError(String reason) {
        SdkLog.log(getClass().getSimpleName() + " load fails: " + reason);
        loading = false;
        if (listener != null) {
            listener.onAdLoadFails();
        }
    }

    /**
     * A shown ad is used up, so the adapter is no longer loaded.
     */
    public void onAdShow() {
        loaded = false;
        showReported = true;
        if (listener != null) {
            listener.onAdShow();
        }
    }

    public void onAdShowFails() {
        if (listener != null) {
            listener.onAdShowFails();
        }
    }

    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    public void onAdClosed() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override
    public void onStart() {}

    @Override
    public void onStop() {}

    @Override
    public void onPause() {}

    @Override
    public void onResume(Activity activity) {}

    @Override
    public void onDestroy() {}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}
}
