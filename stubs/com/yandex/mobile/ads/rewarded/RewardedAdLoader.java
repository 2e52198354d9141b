// Stand-in for the Yandex Mobile Ads SDK (not available here): loadAd posts a new RewardedAd to the load listener on the main looper. No network.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.yandex.mobile.ads.common.AdRequestConfiguration;

public class RewardedAdLoader {
    private RewardedAdLoadListener listener;

    public RewardedAdLoader(Context context) {
    }

    public void setAdLoadListener(RewardedAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        // Never fails to load here, unlike the SDK.
        new Handler(Looper.getMainLooper()).post(() -> {
            RewardedAdLoadListener l = listener;
            if (l != null) {
                l.onAdLoaded(new RewardedAd());
            }
        });
    }
}
