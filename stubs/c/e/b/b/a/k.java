package c.e.b.b.a;

/**
 * Stand-in for the obfuscated FullScreenContentCallback of the ads SDK: a() dismissed, b() failed
 * to show, c() shown.
 */
public abstract class k {
    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void c() {
    }
}
