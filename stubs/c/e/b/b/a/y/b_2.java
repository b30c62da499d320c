package c.e.b.b.a.y;

/**
 * Stand-in for the obfuscated InitializationStatus of the ads SDK.
 */
public class b_2 {
}
