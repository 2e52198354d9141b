/*
 * Checks the ad SDK's ll1 maps and their ll1.a results. The no-argument ll1.b answers false from
 * b(), returns -9223372036854775807 from c(), and gives back one shared result built on nl1.c
 * whatever time is asked. The two-argument form answers time 99 with a single point, nl1(0, 700).
 * ll1.a values are then compared, hashed and printed by their points.
 */
package com.yandex.mobile.ads.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The ad SDK's unseekable seek map and its seek points. */
public class Ll1Test {

    @Test
    public void anUnseekableMapGivesOnePointForEveryTime() {
        ll1 map = new ll1.b();
        assertFalse(map.b());
        assertEquals(-9223372036854775807L, map.c());
        assertSame(nl1.c, map.b(0L).a);
        // assertSame, not assertEquals, because the same object comes back for both 0 and 123456.
        assertSame(map.b(0L), map.b(123456L));

        ll1.a points = new ll1.b(5000L, 700L).b(99L);
        assertEquals(new nl1(0L, 700L), points.a);
        // A result built from one point repeats that point in both fields.
        assertEquals(points.a, points.b);
        assertEquals(5000L, new ll1.b(5000L, 700L).c());
    }

    @Test
    public void seekPointsCompareAndPrintByTheirPoints() {
        nl1 p = new nl1(1L, 2L);
        nl1 q = new nl1(3L, 4L);
        ll1.a one = new ll1.a(p);
        ll1.a two = new ll1.a(p, q);
        assertEquals("[" + p + "]", one.toString());
        assertEquals("[" + p + ", " + q + "]", two.toString());
        // A pair of equal points equals the one-point form, so equality depends on the points and
        // not on how many were passed.
        assertEquals(one, new ll1.a(new nl1(1L, 2L), new nl1(1L, 2L)));
        assertEquals(one.hashCode(), new ll1.a(new nl1(1L, 2L)).hashCode());
        assertNotEquals(one, two);
        // Order counts: (p, q) differs from (q, p).
        assertNotEquals(two, new ll1.a(q, p));
        assertNotEquals(one, null);
    }
}
