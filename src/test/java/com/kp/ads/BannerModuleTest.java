/*
 * Robolectric test that a banner placement skips an entry that cannot load and hands the caller
 * the view of the one that did.
 */
package com.kp.ads;

import static com.kp.ads.RecordingListener.idle;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerModuleTest {

    @Test
    public void handsTheLoadedBannerViewToTheCaller() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BannerModule module = new BannerModule();
        // The admob entry's id "bad" fails the id check, so only the dfp entry can load.
        module.init(activity, "bottom", new JSONObject("{'ids': ["
                + "{'platform': 'admob', 'id': 'bad', 'priority': 1},"
                + "{'platform': 'dfp', 'id': '/6499/example/banner', 'priority': 2, 'size': 'full'}]}"));
        // Nothing is ready before the looper runs; 1500 ms lets init's loads answer.
        assertNull(module.getView());
        idle(1500);

        View view = module.getView();
        assertTrue(view instanceof PublisherAdView);
        // The view is the adView of ads.get(1), the dfp entry, not of the first entry, which
        // failed.
        assertSame(((BaseBanner) module.ads.get(1)).adView, view);
        FrameLayout layout = new FrameLayout(activity);
        layout.addView(view);
        assertSame(layout, view.getParent());
    }
}
