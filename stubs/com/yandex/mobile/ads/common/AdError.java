// Stand-in for the Yandex Mobile Ads SDK (not available here): an ad error; the stand-in never fails, so none is made. No network.
package com.yandex.mobile.ads.common;

public class AdError {
}
