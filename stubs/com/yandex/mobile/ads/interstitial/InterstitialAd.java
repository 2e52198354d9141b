// Stand-in for the Yandex Mobile Ads SDK (not available here): show posts onAdShown, onAdImpression(null), onAdDismissed on the main looper. No network.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private InterstitialAdEventListener listener;

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            InterstitialAdEventListener l = listener;
            if (l != null) {
                l.onAdShown();
                l.onAdImpression(null);
                l.onAdDismissed();
            }
        });
    }
}
