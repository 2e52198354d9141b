// Stand-in for the Yandex Mobile Ads SDK (not available here): callback for MobileAds.initialize. No network.
package com.yandex.mobile.ads.common;

public interface InitializationListener {
    void onInitializationCompleted();
}
