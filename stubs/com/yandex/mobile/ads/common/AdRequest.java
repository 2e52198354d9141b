// Stand-in for the Yandex Mobile Ads SDK (not available here): an empty banner ad request. No network.
package com.yandex.mobile.ads.common;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
