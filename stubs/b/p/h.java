package b.p;

/**
 * Stand-in for the obfuscated name of androidx LifecycleObserver.
 */
public interface h {
}
