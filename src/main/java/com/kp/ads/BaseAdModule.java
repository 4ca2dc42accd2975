/*
 * Runs one ad placement as a chain of platform adapters, built at init from the config's "ids"
 * array and sorted by ascending priority. Each adapter's class is found by reflection and
 * initialized with its own entry. Loading walks the chain from index 0. This module passes itself
 * as each adapter's listener, so a load failure moves on to the next adapter, and only a success
 * or the last failure reaches the outer listener. Showing uses the first loaded adapter on the UI
 * thread, and a close starts a new load. Lifecycle calls fan out to every adapter.
 */
package com.kp.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.client.AdListener;
import com.android.common.SdkEnv;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONObject;

public class BaseAdModule extends AdListener implements IAd {

    /**
     * Outer listener that receives the relayed events; it stays null until a load or show supplies
     * one.
     */
    protected AdListener listener;
    protected String size, placement;
    /**
     * Adapters in priority order; null when the config has no usable "ids", which makes load, show
     * and the lifecycle calls do nothing.
     */
    protected ArrayList<IAd> ads;

    @Override
    public void init(Context context, String placement, JSONObject config) {
        this.placement = placement;
        this.size = config.optString("size");
        // A missing or empty "ids" array leaves the chain unset; the timer below still starts but
        // its load finds no adapters.
        JSONArray queue = config.optJSONArray("ids");
        if (queue != null && queue.length() > 0) {
            ArrayList<JSONObject> tempQueue = new ArrayList<>();
            for (int i = 0; i < queue.length(); i++) {
                tempQueue.add(queue.optJSONObject(i));
            }
            // Sorts ascending by "priority", with a missing priority read as 0, so priorities 3,
            // 1, 2 become 1, 2, 3; Collections.sort is stable, so equal priorities keep their
            // config order.
            Collections.sort(tempQueue, new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject o1, JSONObject o2) {
                    return comparePriority(o1, o2);
                }
                public int comparePriority(JSONObject o1, JSONObject o2) {
                    int p1 = o1.optInt("priority");
                    int p2 = o2.optInt("priority");
                    int result = p1-p2;
                    return result == 0 ? 0 : result > 0 ? 1 : -1;
                }
            });
            if (tempQueue.size() > 0) {
                ads = new ArrayList<>();
                for (JSONObject item: tempQueue) {
                    // Any failure here (unknown class, not an IAd, no public no-arg constructor,
                    // init error) is printed and only that entry is dropped. For example, platform
                    // "admob" under the "Interstitial" suffix resolves to
                    // com.kp.ads.admobInterstitial.
                    try {
                        // adapter class is looked up by platform name plus the module's suffix
                        Class<? extends IAd> iadCls = Class.forName(String.format("com.kp.ads.%s%s", item.optString("platform"), getPlatformSuffix())).asSubclass(IAd.class);
                        if (iadCls != null) {
                            IAd baseAd = iadCls.newInstance();
                            baseAd.init(context, placement, item);
                            ads.add(baseAd);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // First load begins when the timer (started with 1500) fires; it passes a null listener,
        // so whatever listener was stored by then is kept.
        startTimeOut(1500, new TimeOut.TimeOutListener() {
            @Override
            public void onTimeOut(TimeOut timeOut) {
                load(null);
            }
        });
    }

    protected TimeOut startTimeOut(int time, TimeOut.TimeOutListener listener) {
        TimeOut timeOut = new TimeOut();
        timeOut.start(time, listener);
        return timeOut;
    }

    /**
     * Base modules add no suffix; the interstitial, native and video modules return
     * "Interstitial", "Native" and "Video".
     */
    protected String getPlatformSuffix() {
        return "";
    }

    /**
     * Index most recently handed to loadAt; onAdLoadFails and advance read it to decide what comes
     * next.
     */
    private int currentIndex;
    /**
     * shown is set by onAdShow and cleared on click or close; InterstitialModule refuses to show
     * while it is set.
     */
    protected boolean loading, shown;
    @Override
    public void load(AdListener listener) {
        // The loading flag stops a second load from restarting the chain mid-way. Only a success,
        // a failure of the last adapter, or reaching an adapter that already holds an ad clears
        // it. A null listener keeps the previous one.
        if (!loading && ads != null && ads.size() >= 1) {
            loading = true;
            if (listener != null) {
                this.listener = listener;
            }
            loadAt(0);
        }
    }

    /**
     * Adapters are always loaded on the UI thread. An adapter that already holds an ad is not
     * loaded again, and the load ends there.
     */
    protected void loadAt(final int index) {
        if (ads.size() >= 1) {
            // Set before posting so that adapter callbacks arriving later see which adapter is
            // loading.
            currentIndex = index;
            postToUi(new Runnable() {
                @Override
                public void run() {
                    IAd adAt = ads.get(index);
                    if (!adAt.isLoaded()) {
                        adAt.load(BaseAdModule.this);
                    } else {
                        loading = false;
                    }
                }
            });
        }
    }

    /**
     * Moves to the next adapter and wraps past the end, so with three adapters index 2 goes back
     * to 0. It does not check the loading flag.
     */
    protected void advance() {
        currentIndex++;
        currentIndex = currentIndex >= ads.size() ? 0 : currentIndex;
        loadAt(currentIndex);
    }

    /**
     * Returns the first loaded adapter in priority order. If none is loaded, it starts a load with
     * the stored listener and returns null, so callers must try again later.
     */
    public IAd getReadyAd() {
        if (ads != null && ads.size() > 0) {
            for (int i = 0; i < ads.size(); i++) {
                IAd item = ads.get(i);
                if (item.isLoaded()) {
                    return item;
                }
            }
        }
        load(listener);
        return null;
    }

    @Override
    public void show(AdListener listener) {
        // The listener is stored even when nothing is ready; in that case the listener gets no
        // callback from this call.
        this.listener = listener;
        final IAd readyAd = getReadyAd();
        if (readyAd != null) {
            postToUi(new Runnable() {
                @Override
                public void run() {
                    readyAd.show(BaseAdModule.this);
                }
            });
        }
    }

    @Override
    public boolean isLoaded() {
        // Besides answering, a miss starts a load while keeping the stored listener.
        if (ads != null && ads.size() > 0) {
            for (int i = 0; i < ads.size(); i++) {
                IAd item = ads.get(i);
                if (item.isLoaded()) {
                    return true;
                }
            }
        }
        load(null);
        return false;
    }

    @Override
    public void onStart() {
        // Forwards the lifecycle call to every adapter in priority order; the same guard repeats
        // in each forwarder below.
        if (ads != null && ads.size() > 0) for (IAd item: ads) {
            item.onStart();
        }
    }

    @Override
    public void onStop() {
        if (ads != null && ads.size() > 0) for (IAd item: ads) {
            item.onStop();
        }
    }

    @Override
    public void onPause() {
        if (ads != null && ads.size() > 0) for (IAd item: ads) {
            item.onPause();
        }
    }

    @Override
    public void onResume(Activity activity) {
        if (ads != null && ads.size() > 0) for (IAd item: ads) {
            item.onResume(activity);
        }
    }

    @Override
    public void onDestroy() {
        if (ads != null && ads.size() > 0) for (IAd item: ads) {
            item.onDestroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (ads != null && ads.size() > 0) for (IAd item: ads) {
            item.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        shown = false;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        shown = false;
        if (listener != null) {
            listener.onAdClosed();
        }
        // Reloads right after a close so the next display has an ad ready, with the same listener.
        load(listener);
    }

    @Override
    public void onAdLoadFails() {
        // With three adapters, a failure at 0 loads 1 and a failure at 1 loads 2. A failure at 2
        // clears loading and tells the outer listener once.
        if (currentIndex < ads.size()-1) {
            advance();
        } else {
            loading = false;
            if (listener != null) {
                listener.onAdLoadFails();
            }
        }
    }

    @Override
    public void onAdLoadSuccess() {
        loading = false;
        if (listener != null) {
            listener.onAdLoadSuccess();
        }
    }

    @Override
    public void onAdReward() {
        if (listener != null) {
            listener.onAdReward();
        }
    }

    @Override
    public void onAdShow() {
        shown = true;
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    public void onAdShowFails() {
        if (listener != null) {
            listener.onAdShowFails();
        }
        // After the failure is reported, the next adapter in the ring is loaded.
        advance();
    }

    /**
     * Uses the current activity's UI thread when there is one; otherwise the runnable goes to
     * SdkEnv.post.
     */
    static void postToUi(Runnable r) {
        Activity activity = SdkEnv.getActivity();
        if (activity != null) {
            activity.runOnUiThread(r);
        } else {
            SdkEnv.post(r);
        }
    }
}
