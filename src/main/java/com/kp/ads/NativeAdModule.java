/*
 * Native chain that resolves adapters with the "Native" suffix. getView polls a view from the
 * first loaded adapter, which must be a BaseNativeAd or the cast throws.
 */
package com.kp.ads;

import android.view.View;

public class NativeAdModule extends BaseAdModule {

    @Override
    protected String getPlatformSuffix() {
        return "Native";
    }

    public View getView() {
        BaseNativeAd ad = (BaseNativeAd) getReadyAd();
        return ad != null ? ad.pollView() : null;
    }
}
