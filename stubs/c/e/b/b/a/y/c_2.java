package c.e.b.b.a.y;

/**
 * Stand-in for the obfuscated OnInitializationCompleteListener of the ads SDK.
 */
public interface c_2 {
    void a(b_2 initializationStatus);
}
