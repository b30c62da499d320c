package c.e.b.b.h.a;

/**
 * Stand-in for the ads SDK's fallback loader, used when no loader could be built: it loads nothing.
 */
public class nu {
    public void a(zt request) {
    }
}
