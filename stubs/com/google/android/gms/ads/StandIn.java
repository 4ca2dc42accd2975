package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.IntConsumer;

/**
 * Stand-in helper, not a Google Mobile Ads class: the rules that the ad stand-ins share. They
 * answer from their input on the main looper, never inside the caller's call, and use no network.
 */
public final class StandIn {

    /** The SDK's error code for an invalid request. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    /** How long a shown ad stays on screen before the user closes it. */
    public static final long SHOW_MS = 3000;

    private StandIn() {}

    /** An ad unit id has the form "ca-app-pub-<digits>/<digits>" or "/<digits>/<path>". */
    public static boolean isValidId(String adUnitId) {
        return adUnitId != null && adUnitId.matches("ca-app-pub-\\d+/\\d+|/\\d+/.+");
    }

    public static void post(long delayMs, Runnable r) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMs);
    }

    /** Answers a load of the ad unit id: loaded, or failed with an invalid request. */
    public static void load(final String adUnitId, final Runnable loaded, final IntConsumer failed) {
        // Decides by the id's form alone on the main looper, while the real SDK requests an ad
        // over the network.
        post(0, () -> {
            if (isValidId(adUnitId)) {
                loaded.run();
            } else {
                failed.accept(ERROR_CODE_INVALID_REQUEST);
            }
        });
    }
}
