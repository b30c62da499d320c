package c.e.b.b.a;

/**
 * Stand-in for the obfuscated AdRequest of the ads SDK, built from its builder a_2.
 */
public class f_2 {
    public final a_2 builder;

    public f_2(a_2 builder) {
        this.builder = builder;
    }

    public static class a_2 {
    }
}
