package c.e.b.b.f;

/**
 * Stand-in for the obfuscated object wrapper of the ads SDK.
 */
public class b_2<T> {
    public final T a;

    public b_2(T object) {
        a = object;
    }
}
