// Stand-in for the Yandex Mobile Ads SDK (not available here): impression data with no content. No network.
package com.yandex.mobile.ads.common;

public interface ImpressionData {
}
