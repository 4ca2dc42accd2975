/*
 * A BaseAdModule for banners; getView casts the ready ad to BaseBanner, so banner adapters must
 * extend it to hand out their adView.
 */
package com.kp.ads;

import android.view.View;

public class BannerModule extends BaseAdModule {

    @Override
    protected String getPlatformSuffix() {
        return "Banner";
    }

    /**
     * Returns the ready banner's view for the caller's layout, or null while none is loaded.
     */
    public View getView() {
        BaseBanner ad = (BaseBanner) getReadyAd();
        return ad != null ? ad.adView : null;
    }
}
