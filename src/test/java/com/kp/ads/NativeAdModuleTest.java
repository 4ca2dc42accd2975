/*
 * Robolectric test of a native placement: queued ads served as views and as JSON, the queue
 * refilled, and nothing served for a bad id.
 */
package com.kp.ads;

import static com.kp.ads.RecordingListener.idle;
import static com.kp.ads.RecordingListener.init;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdModuleTest {

    private static NativeAdModule module(String id) throws Exception {
        // The entry's count of 2 is the queue size the test expects once 1500 ms have passed.
        NativeAdModule module = init(new NativeAdModule(), "[{'platform': 'admob', 'id': '" + id + "', 'count': 2}]");
        idle(1500);
        return module;
    }

    @Test
    public void queuedAdsComeAsViewsAndJsonAndAreRefilled() throws Exception {
        NativeAdModule module = module("ca-app-pub-3940256099942544/2247696110");
        BaseNativeAd ad = (BaseNativeAd) module.ads.get(0);
        assertEquals(2, ad.items.size());

        TextView headline = (TextView) ((ViewGroup) module.getView()).getChildAt(0);
        assertTrue(headline.getText().toString().startsWith("Ad "));
        // Taking a view removes its item, 2 to 1, and one looper pass refills the queue to 2.
        assertEquals(1, ad.items.size());
        idle(0);
        assertEquals(2, ad.items.size());

        JSONObject json = ((BaseNativeAd) module.getReadyAd()).pollJson();
        // The JSON comes from a different item than the view, since each load makes a newly
        // numbered ad.
        assertNotEquals(headline.getText().toString(), json.getString("headline"));
        assertTrue(json.getString("body").length() > 0);
        assertEquals("Open", json.getString("callToAction"));

        assertNull(module("bad").getView());
    }
}
