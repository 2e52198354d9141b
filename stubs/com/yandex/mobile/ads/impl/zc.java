// Stand-in for a Yandex Mobile Ads SDK internal class (not available here): a not-null check. No network.
package com.yandex.mobile.ads.impl;

public final class zc {
    private zc() {
    }

    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
