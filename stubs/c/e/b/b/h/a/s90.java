package c.e.b.b.h.a;

import c.e.b.b.a.c0.c_2;

/**
 * Stand-in for the ads SDK's wrapper of a native ad listener, a.
 */
public class s90 {
    public final c_2.c_3 a;

    public s90(c_2.c_3 listener) {
        a = listener;
    }
}
