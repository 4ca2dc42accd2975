/*
 * Shared by modules and adapters, so a module can hold adapters as IAd and forward calls; init
 * comes first, and load and show each pass the listener for that call's events.
 */
package com.kp.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.client.AdListener;

import org.json.JSONObject;

/**
 * One placement module or platform adapter: loads and shows ads and follows the Activity's
 * lifecycle.
 */
public interface IAd {

    void init(Context context, String placement, JSONObject config);

    void load(AdListener listener);

    void show(AdListener listener);

    boolean isLoaded();

    void onStart();

    void onStop();

    void onPause();

    void onResume(Activity activity);

    void onDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
