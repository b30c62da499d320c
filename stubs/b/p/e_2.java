package b.p;

/**
 * Stand-in for the obfuscated name of androidx Lifecycle, with its Event enum.
 */
public class e_2 {
    public enum a_2 {
        ON_START
    }
}
