/*
 * Shared by the module tests: events holds one word per callback in arrival order, so tests
 * compare whole sequences; clicks go unrecorded, since onAdClicked keeps its empty default.
 */
package com.kp.ads;

import android.os.Looper;

import com.android.client.AdListener;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The caller's listener in the tests: notes each event it hears, in order.
 */
class RecordingListener extends AdListener {

    final List<String> events = new ArrayList<>();

    /** Lets the main looper run what is due within the next ms. */
    static void idle(long ms) {
        // idleFor moves the looper's clock forward by ms and runs every task due by then,
        // including tasks posted along the way; idle(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Inits the module on the application context from a config with the given "ids". */
    static <T extends BaseAdModule> T init(T module, String ids) throws JSONException {
        // Single quotes in the test JSON are accepted by the JSON parser.
        module.init(RuntimeEnvironment.getApplication(), "test", new JSONObject("{'ids': " + ids + "}"));
        return module;
    }

    @Override
    public void onAdLoadSuccess() {
        events.add("loaded");
    }

    @Override
    public void onAdLoadFails() {
        events.add("fails");
    }

    @Override
    public void onAdShow() {
        events.add("show");
    }

    @Override
    public void onAdShowFails() {
        events.add("showFails");
    }

    @Override
    public void onAdClosed() {
        events.add("closed");
    }

    @Override
    public void onAdReward() {
        events.add("reward");
    }
}
