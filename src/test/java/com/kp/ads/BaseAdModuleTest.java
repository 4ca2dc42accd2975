/*
 * Robolectric tests of the logic InterstitialModule shares through BaseAdModule: how entries are
 * ordered and filtered, how a load falls back, which failures reach the caller, show timeouts and
 * lifecycle forwarding.
 */
package com.kp.ads;

import static com.kp.ads.RecordingListener.idle;
import static com.kp.ads.RecordingListener.init;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseAdModuleTest {

    @Test
    public void loadFallsThroughByPriorityAndDropsUnknownPlatforms() throws Exception {
        InterstitialModule module = init(new InterstitialModule(),
                "[{'platform': 'admob', 'id': 'ca-app-pub-1/2', 'priority': 4},"
                + "{'platform': 'dfp', 'id': '/6499/example/interstitial', 'priority': 3},"
                + "{'platform': 'nosuch', 'id': 'ca-app-pub-1/2', 'priority': 0},"
                + "{'platform': 'dfp', 'priority': 2},"
                + "{'platform': 'admob', 'id': 'bad', 'priority': 1}]");
        // Five entries become four: "nosuch" is dropped, while the dfp entry without an id is
        // kept.
        assertEquals(4, module.ads.size());
        RecordingListener listener = new RecordingListener();
        module.load(listener);
        idle(0);
        // In ascending priority, 1 ("bad") and 2 (no id) fail and 3 loads, so the caller hears
        // only "loaded" and the priority-4 entry at index 3 stays unloaded.
        assertEquals(List.of("loaded"), listener.events);
        assertTrue(module.ads.get(2) instanceof dfpInterstitial);
        assertTrue(module.ads.get(2).isLoaded());
        assertFalse(module.ads.get(3).isLoaded());
    }

    @Test
    public void onlyTheLastFailureIsReportedAndPollingRetries() throws Exception {
        InterstitialModule module = init(new InterstitialModule(), "[{'platform': 'admob', 'id': 'bad'}, {'platform': 'dfp'}]");
        RecordingListener listener = new RecordingListener();
        module.load(listener);
        idle(0);
        // Both entries fail, yet the caller hears one "fails", not one per adapter.
        assertEquals(List.of("fails"), listener.events);
        assertFalse(module.isLoaded());
        // A second pass with no time passing brings another "fails", so the module retries on its
        // own without a new load call.
        idle(0);
        assertEquals(List.of("fails", "fails"), listener.events);
    }

    @Test
    public void unreportedShowFailsAndLoadsTheNextAdapter() throws Exception {
        InterstitialModule module = init(new InterstitialModule(), "[{'platform': 'record'}, {'platform': 'admob', 'id': 'ca-app-pub-1/2'}]");
        RecordingListener listener = new RecordingListener();
        module.load(listener);
        module.show(listener);
        idle(BaseAd.SHOW_TIMEOUT);
        // The record adapter's show times out into "showFails", after which the module loads the
        // admob entry, giving the second "loaded".
        assertEquals(List.of("loaded", "showFails", "loaded"), listener.events);
        assertTrue(module.ads.get(1).isLoaded());
    }

    @Test
    public void lifecycleReachesEveryAdapter() throws Exception {
        InterstitialModule module = init(new InterstitialModule(), "[{'platform': 'record'}, {'platform': 'record'}]");
        module.onStart();
        module.onResume(null);
        module.onPause();
        module.onActivityResult(7, 0, null);
        module.onStop();
        module.onDestroy();
        for (IAd ad : module.ads) {
            // Both adapters got every call in order, so forwarding reaches all adapters, not only
            // the ready one.
            assertEquals(List.of("start", "resume", "pause", "result 7", "stop", "destroy"), ((recordInterstitial) ad).calls);
        }
    }
}
