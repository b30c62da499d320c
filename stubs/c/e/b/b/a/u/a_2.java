package c.e.b.b.a.u;

import c.e.b.b.a.l;

/**
 * Stand-in for the obfuscated AppOpenAd of the ads SDK, with its load callback a_3 (b() loaded,
 * a() failed).
 */
public abstract class a_2 {
    public abstract static class a_3 {
        public abstract void b(Object ad);

        public abstract void a(l adError);
    }
}
