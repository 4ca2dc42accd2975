/*
 * Video chain that resolves adapters with the "Video" suffix and logs the placement before each
 * show.
 */
package com.kp.ads;

import com.android.client.AdListener;
import com.android.common.SdkLog;

public class VideoModule extends BaseAdModule {

    @Override
    protected String getPlatformSuffix() {
        return "Video";
    }

    @Override
    public void show(AdListener listener) {
        SdkLog.log("show video at : " + placement);
        super.show(listener);
    }
}
