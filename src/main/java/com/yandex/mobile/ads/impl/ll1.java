/*
 * Defines three queries: a duration, a boolean flag, and a pair of nl1 points for a given time.
 * The nested b answers them with false, its stored duration, and the same pair for every time. The
 * pair type a holds two nl1 values, either one point repeated or two points, and compares by both.
 */
package com.yandex.mobile.ads.impl;

public interface ll1 {

    class b implements ll1 {

        private final long durationUs;
        private final a seekPoints;

        public b() {
            this(-9223372036854775807L, 0L);
        }

        public b(long durationUs, long startPosition) {
            this.durationUs = durationUs;
            // A zero start uses the shared nl1.c; any other start builds nl1(0, startPosition),
            // and the pair holds that point twice.
            this.seekPoints = new a(startPosition == 0L ? nl1.c : new nl1(0L, startPosition));
        }

        @Override
        public final boolean b() {
            return false;
        }

        @Override
        public final a b(long timeUs) {
            // timeUs is ignored; every call returns the pair built in the constructor.
            return this.seekPoints;
        }

        @Override
        public final long c() {
            return this.durationUs;
        }
    }

    final class a {

        public final nl1 a;

        public final nl1 b;

        public a(nl1 point) {
            this(point, point);
        }

        public a(nl1 first, nl1 second) {
            this.a = zc.a(first);
            this.b = zc.a(second);
        }

        @Override
        public final String toString() {
            String str = "[" + this.a;
            // Equal points print once, as "[p]"; different ones print as "[p, q]".
            if (!this.a.equals(this.b)) {
                str = str + ", " + this.b;
            }
            return str + "]";
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || a.class != obj.getClass()) {
                return false;
            }
            a other = (a) obj;
            return this.a.equals(other.a) && this.b.equals(other.b);
        }

        @Override
        public final int hashCode() {
            // Combines both points as 31 * a + b, consistent with equals.
            return (this.a.hashCode() * 31) + this.b.hashCode();
        }
    }

    long c();

    a b(long timeUs);

    boolean b();
}
