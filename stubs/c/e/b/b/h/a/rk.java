package c.e.b.b.h.a;

import c.e.b.b.a.u.a_2;

/**
 * Stand-in for the ads SDK's app-open load callback wrapper: a is the callback, b the ad unit.
 */
public class rk {
    public final a_2.a_3 a;
    public final String b;

    public rk(a_2.a_3 callback, String unitId) {
        a = callback;
        b = unitId;
    }
}
