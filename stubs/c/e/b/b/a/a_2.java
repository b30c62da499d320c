package c.e.b.b.a;

/**
 * Stand-in for the obfuscated AdError of the ads SDK, which is not served; the ad service is not
 * rebuilt (see c.e.b.b.h.a.gs).
 */
public class a_2 {
}
