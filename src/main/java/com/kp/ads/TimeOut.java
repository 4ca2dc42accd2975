/*
 * One-shot delay with no way to cancel: start posts to a new main-looper Handler, and after ms the
 * listener gets this TimeOut; BaseAd times shows with it.
 */
package com.kp.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Calls its listener once on the main looper when the given time has passed.
 */
public class TimeOut {

    public interface TimeOutListener {
        void onTimeOut(TimeOut timeOut);
    }

    public void start(int ms, final TimeOutListener listener) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onTimeOut(TimeOut.this);
            }
        }, ms);
    }
}
