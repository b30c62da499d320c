package c.e.b.b.h.a;

import c.e.b.b.a.k;

/**
 * Stand-in for the ads SDK's wrapper of a full-screen callback, c.
 */
public class nr {
    public k c;

    public nr(k callback) {
        c = callback;
    }
}
