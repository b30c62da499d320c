package c.e.b.b.a;

/**
 * Stand-in for the obfuscated LoadAdError of the ads SDK; b is its message.
 */
public class l extends a_2 {
    public final String b;

    public l(String message) {
        b = message;
    }
}
