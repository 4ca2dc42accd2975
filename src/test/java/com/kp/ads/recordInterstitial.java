/*
 * BaseAdModuleTest uses it to reach BaseAd's show timeout and to see which lifecycle calls arrive;
 * since nothing here calls onAdShow, every show ends in onAdShowFails SHOW_TIMEOUT ms later.
 */
package com.kp.ads;

import android.app.Activity;
import android.content.Intent;

import com.android.client.AdListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Test adapter for the platform "record": it loads at once, never reports a show, and notes each
 * lifecycle call that reaches it.
 */
public class recordInterstitial extends BaseAd {

    final List<String> calls = new ArrayList<>();

    @Override
    public void load(AdListener listener) {
        super.load(listener);
        // Success is reported inside load itself, so the listener hears "loaded" before load
        // returns, with no looper pass.
        onAdLoadSuccess();
    }

    @Override
    public void show(AdListener listener) {
        super.show(listener);
        startTimeout();
    }

    @Override
    public void onStart() {
        calls.add("start");
    }

    @Override
    public void onStop() {
        calls.add("stop");
    }

    @Override
    public void onPause() {
        calls.add("pause");
    }

    @Override
    public void onResume(Activity activity) {
        calls.add("resume");
    }

    @Override
    public void onDestroy() {
        calls.add("destroy");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        calls.add("result " + requestCode);
    }
}
