package c.e.b.b.h.a;

/**
 * Stand-in for the ads SDK's mediation adapter creator.
 */
public class m60 {
}
