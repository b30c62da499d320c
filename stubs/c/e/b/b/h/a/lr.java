package c.e.b.b.h.a;

/**
 * Stand-in for the ads SDK's holder of the client API, b, in its instance f.
 */
public class lr {
    public static final lr f = new lr();
    public final jr b = new jr();
}
