/*
 * Base for native adapters that queue loaded items. addItem stores each new item, reports a
 * success and keeps loading until adCount items are queued. pollView and pollJson take the oldest
 * item, start another load and convert the item through createView or createJson. Both converters
 * return null here, so subclasses supply them.
 */
package com.kp.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONObject;

public abstract class BaseNativeAd extends BaseAd {

    protected int adCount;
    protected ArrayList<Object> items = null;

    @Override
    public void init(Context context, String placement, JSONObject config) {
        super.init(context, placement, config);
        if (config != null) {
            // optInt yields 0 for a missing "count", and then addItem never asks for more items.
            adCount = config.optInt("count");
        }
    }

    public View pollView() {
        View view = null;
        if (isLoaded()) {
            // Items are taken first in, first out; isLoaded has already ensured the queue is
            // non-empty.
            Object item = items.remove(0);
            if (!loading) {
                load(listener);
            }
            view = createView(item);
        }
        return view;
    }

    public JSONObject pollJson() {
        JSONObject json = null;
        if (isLoaded()) {
            Object item = items.remove(0);
            if (!loading) {
                load(listener);
            }
            json = createJson(item);
        }
        return json;
    }

    public void addItem(Object item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        // Duplicates, judged by equals, are not queued again, but the success below is still
        // reported.
        if (!items.contains(item)) {
            items.add(item);
        }
        super.onAdLoadSuccess();
        // With a count of 3, the first and second items each trigger another load, and the third
        // stops the refill.
        if (items.size() < adCount) {
            load(listener);
        }
    }

    protected View createView(Object item) {
        return null;
    }

    protected JSONObject createJson(Object item) {
        return null;
    }

    @Override
    public boolean isLoaded() {
        return items != null && items.size() > 0;
    }
}
