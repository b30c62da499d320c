package c.e.b.b.h.a;

/**
 * Stand-in for the ads SDK's app-open orientation.
 */
public class qq {
    public final int orientation;

    public qq(int orientation) {
        this.orientation = orientation;
    }
}
