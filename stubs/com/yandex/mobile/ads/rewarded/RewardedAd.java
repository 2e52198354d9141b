// Stand-in for the Yandex Mobile Ads SDK (not available here): show posts onAdShown, onAdImpression(null), onRewarded(4), onAdDismissed on the main looper. No network.
package com.yandex.mobile.ads.rewarded;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class RewardedAd {
    private RewardedAdEventListener listener;

    public void setAdEventListener(RewardedAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            RewardedAdEventListener l = listener;
            if (l != null) {
                l.onAdShown();
                l.onAdImpression(null);
                // The reward is always 4 here, unlike the SDK.
                l.onRewarded(new Reward(4));
                l.onAdDismissed();
            }
        });
    }
}
