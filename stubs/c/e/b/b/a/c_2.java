package c.e.b.b.a;

/**
 * Stand-in for the obfuscated AdListener of the ads SDK; c() is told of a failed load.
 */
public abstract class c_2 {
    public void c(l adError) {
    }
}
