package b.p;

/**
 * Stand-in for the obfuscated name of androidx LifecycleOwner.
 */
public interface i {
}
