package c.e.b.b.h.a;

/**
 * Stand-in for the ads SDK's client API.
 */
public class jr {
}
