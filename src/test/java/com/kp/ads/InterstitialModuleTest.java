/*
 * Robolectric run of one interstitial placement, from init through two shows to the reload after
 * the close.
 */
package com.kp.ads;

import static com.kp.ads.RecordingListener.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.common.SdkEnv;
import com.google.android.gms.ads.StandIn;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialModuleTest {

    @Test
    public void showsTheReadyAdOnceAndLoadsAFreshOneAfterTheClose() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SdkEnv.setActivity(activity);
        InterstitialModule module = new InterstitialModule();
        module.init(activity, "home", new JSONObject("{'ids': ["
                + "{'platform': 'admob', 'id': 'ca-app-pub-3940256099942544/1033173712', 'priority': 1},"
                + "{'platform': 'dfp', 'id': '/6499/example/interstitial', 'priority': 2}]}"));
        // 1499 ms leaves the first entry unloaded and one more ms loads it, so init's load lands
        // at exactly 1500 ms.
        idle(1499);
        assertFalse(module.ads.get(0).isLoaded());
        idle(1);
        assertTrue(module.ads.get(0).isLoaded());

        RecordingListener listener = new RecordingListener();
        module.show(listener);
        idle(0);
        // One pass brings "show" and then "loaded" from the reload that follows, both to the
        // showing listener.
        assertEquals(List.of("show", "loaded"), listener.events);
        RecordingListener second = new RecordingListener();
        module.show(second);
        idle(StandIn.SHOW_MS);
        // A show made while the first ad is still open gets no event, and the first listener hears
        // "closed" after SHOW_MS.
        assertTrue(second.events.isEmpty());
        assertTrue(listener.events.contains("closed"));

        // After the close the module is ready again and serves the new listener.
        assertTrue(module.isLoaded());
        module.show(second);
        idle(0);
        assertEquals(List.of("show"), second.events);
    }
}
