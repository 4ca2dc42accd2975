/*
 * Adds the banner's size, read from the entry's "size" with an empty string when absent, and
 * adView, which BannerModule.getView returns.
 */
package com.kp.ads;

import android.content.Context;
import android.view.View;

import org.json.JSONObject;

/**
 * Base of the banner adapters: the entry's "size" and the view the adapter loads into.
 */
public abstract class BaseBanner extends BaseAd {

    protected String size;
    protected View adView;

    @Override
    public void init(Context context, String placement, JSONObject config) {
        super.init(context, placement, config);
        size = config.optString("size");
    }
}
