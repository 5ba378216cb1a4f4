/* Stand-in for the ads SDK's publisher request, which is not rebuilt here: it carries nothing. */
package com.google.android.gms.ads.doubleclick;

public class PublisherAdRequest {

    public static class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
