/*
 * Robolectric tests of rewarded video placements: fallback from admob to dfp with the full show,
 * reward, close and reload sequence, and unity entries that need an Activity and a game id of
 * digits.
 */
package com.kp.ads;

import static com.kp.ads.RecordingListener.idle;
import static com.kp.ads.RecordingListener.init;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.android.common.SdkEnv;
import com.google.android.gms.ads.StandIn;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoModuleTest {

    @Test
    public void playsTheSharedRewardedAdAndLoadsTheNext() throws Exception {
        VideoModule module = init(new VideoModule(), "[{'platform': 'admob', 'id': 'bad', 'priority': 1},"
                + "{'platform': 'dfp', 'id': '/6499/example/rewarded', 'priority': 2}]");
        RecordingListener listener = new RecordingListener();
        module.show(listener);
        idle(1500);
        // A show before anything is ready displays nothing; its listener only hears the "loaded"
        // of the load init started.
        assertEquals(List.of("loaded"), listener.events);

        module.show(listener);
        idle(StandIn.SHOW_MS);
        // The second show plays: show, reward and closed within SHOW_MS, then "loaded" from the
        // reload.
        assertEquals(List.of("loaded", "show", "reward", "closed", "loaded"), listener.events);
    }

    @Test
    public void unityNeedsAnActivityAndAGameIdOfDigits() throws Exception {
        SdkEnv.setActivity(null);
        VideoModule module = init(new VideoModule(), "[{'platform': 'unity', 'id': 'game', 'priority': 1},"
                + "{'platform': 'unity', 'id': '1234567', 'priority': 2}]");
        RecordingListener listener = new RecordingListener();
        module.load(listener);
        idle(0);
        // Without an Activity both unity entries fail, and the caller hears a single "fails".
        assertEquals(List.of("fails"), listener.events);

        SdkEnv.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
        assertFalse(module.isLoaded());
        // Setting an Activity loads nothing at once; a later retry by the module does.
        idle(0);
        module.show(listener);
        idle(3000);
        // Only the digits entry can load, so ads.get(1) is the adapter that played.
        assertEquals(List.of("fails", "loaded", "show", "reward", "closed", "loaded"), listener.events);

        // a skipped video is closed without a reward
        ((unityVideo) module.ads.get(1)).onUnityAdsFinish("rewardedVideo", UnityAds.FinishState.SKIPPED);
        assertEquals(List.of("fails", "loaded", "show", "reward", "closed", "loaded", "closed"), listener.events);
    }
}
