// Stand-in for the Yandex Mobile Ads SDK (not available here): a reward amount. No network.
package com.yandex.mobile.ads.rewarded;

public class Reward {
    private final int amount;

    public Reward(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
