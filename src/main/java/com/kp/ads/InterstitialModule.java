/*
 * Interstitial chain that resolves adapters with the "Interstitial" suffix. It refuses to show
 * again while an ad is shown, and it starts loading the next adapter as soon as one is displayed.
 */
package com.kp.ads;

import com.android.client.AdListener;
import com.android.common.SdkLog;

public class InterstitialModule extends BaseAdModule {

    @Override
    protected String getPlatformSuffix() {
        return "Interstitial";
    }

    @Override
    public void show(AdListener listener) {
        SdkLog.log("show interstitial at : " + placement);
        if (!shown) super.show(listener);
    }

    @Override
    public void onAdShow() {
        super.onAdShow();
        // Loads the next adapter in the ring while this one is on screen, so another interstitial
        // can be ready afterwards.
        advance();
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        try {
            // Runs after the base close handling, which has already reported the close and started
            // a reload.
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
