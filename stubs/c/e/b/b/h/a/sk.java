package c.e.b.b.h.a;

/**
 * Stand-in for the ads SDK's app-open ad: a is the manager that shows it, b holds its full-screen
 * callback.
 */
public class sk extends c.e.b.b.a.u.a_2 {
    public final gs a;
    public final nr b = new nr(null);

    public sk(gs manager) {
        a = manager;
    }
}
