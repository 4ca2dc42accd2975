/*
 * Loads native ads through the SDK's AdLoader and turns queued ones into a view or into JSON. load
 * hands each loaded ad to addItem and ends in onLoadError for a missing id, for an SDK error code
 * or for anything thrown while building. createView and createJson cast their item back to
 * UnifiedNativeAd.
 */
package com.kp.ads;

import android.view.View;
import android.widget.TextView;

import com.android.client.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Native adapter over AdLoader. Each loaded UnifiedNativeAd joins the queue of BaseNativeAd.
 */
public class admobNative extends BaseNativeAd {

    @Override
    public void load(AdListener listener) {
        super.load(listener);
        // A missing id fails at once, before any loader is built.
        if (id == null) {
            onLoadError("id is null");
        } else {
            try {
                AdLoader adLoader = new AdLoader.Builder(context, id)
                        .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                            @Override
                            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                                addItem(unifiedNativeAd);
                            }
                        })
                        .withAdListener(new com.google.android.gms.ads.AdListener() {
                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                // The SDK's integer error code is logged as the reason.
                                onLoadError(errorCode + "");
                            }
                        })
                        .build();
                adLoader.loadAd(AdRequestBuilder.build());
            } catch (Exception | Error e) {
                // Catching Error as well means even a missing SDK class ends the load through
                // onLoadError instead of propagating.
                e.printStackTrace();
                onLoadError(e.getLocalizedMessage());
            }
        }
    }

    @Override
    protected View createView(Object item) {
        UnifiedNativeAd ad = (UnifiedNativeAd) item;
        // The headline TextView is the view's only child and also its registered headline view;
        // NativeAdModuleTest reads it with getChildAt(0).
        UnifiedNativeAdView adView = new UnifiedNativeAdView(context);
        TextView headline = new TextView(context);
        headline.setText(ad.getHeadline());
        adView.addView(headline);
        adView.setHeadlineView(headline);
        adView.setNativeAd(ad);
        return adView;
    }

    @Override
    protected JSONObject createJson(Object item) {
        UnifiedNativeAd ad = (UnifiedNativeAd) item;
        JSONObject json = new JSONObject();
        // A null text leaves its key out, since put with a null value removes the mapping.
        try {
            json.put("headline", ad.getHeadline());
            json.put("body", ad.getBody());
            json.put("callToAction", ad.getCallToAction());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
