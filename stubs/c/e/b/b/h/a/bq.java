package c.e.b.b.h.a;

import c.e.b.b.a.c_2;

/**
 * Stand-in for the ads SDK's wrapper of an AdListener, a.
 */
public class bq {
    public final c_2 a;

    public bq(c_2 listener) {
        a = listener;
    }
}
