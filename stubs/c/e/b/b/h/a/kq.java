package c.e.b.b.h.a;

/**
 * Stand-in for the ads SDK's ad size; e() is the app-open size.
 */
public class kq {
    public static kq e() {
        return new kq();
    }
}
