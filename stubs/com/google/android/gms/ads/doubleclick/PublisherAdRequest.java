package com.google.android.gms.ads.doubleclick;

/**
 * Stand-in for the Google Mobile Ads SDK's publisher ad request, which carries no targeting here.
 */
public class PublisherAdRequest {

    private PublisherAdRequest() {}

    public static class Builder {

        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
