// Stand-in for a Yandex Mobile Ads SDK internal class (not available here): a seek point (time in us, byte position). No network.
package com.yandex.mobile.ads.impl;

public final class nl1 {
    public static final nl1 c = new nl1(0L, 0L);

    public final long a;
    public final long b;

    public nl1(long timeUs, long position) {
        this.a = timeUs;
        this.b = position;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || nl1.class != obj.getClass()) {
            return false;
        }
        nl1 other = (nl1) obj;
        return a == other.a && b == other.b;
    }

    @Override
    public int hashCode() {
        return 31 * (int) a + (int) b;
    }

    @Override
    public String toString() {
        return "[timeUs=" + a + ", position=" + b + "]";
    }
}
