/*
 * Each call builds a new empty request, one kind for the plain load path and one for the publisher
 * path.
 */
package com.kp.ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class AdRequestBuilder {

    public static AdRequest build() {
        return new AdRequest.Builder().build();
    }

    public static PublisherAdRequest buildPublisher() {
        return new PublisherAdRequest.Builder().build();
    }
}
