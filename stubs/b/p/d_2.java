package b.p;

/**
 * Stand-in for the obfuscated name of androidx GeneratedAdapter.
 */
public interface d_2 {
    void a(i owner, e_2.a_2 event, boolean onAny, n logger);
}
