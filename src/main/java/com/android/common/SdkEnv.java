/*
 * A process-wide static slot for the current Activity, changed only by setActivity, plus a poster
 * that queues work on the main thread.
 */
package com.android.common;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds the app's current Activity, which the app hands in, and runs work on the main thread.
 */
public class SdkEnv {

    private static Activity activity;

    public static void setActivity(Activity current) {
        activity = current;
    }

    /**
     * Returns the Activity the app handed in last, or null before it has.
     */
    public static Activity getActivity() {
        return activity;
    }

    public static void post(Runnable r) {
        // r runs later even when posted from the main thread.
        new Handler(Looper.getMainLooper()).post(r);
    }
}
