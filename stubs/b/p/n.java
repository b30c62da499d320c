package b.p;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the obfuscated name of androidx MethodCallsLogger: one per dispatch, it records
 * which methods an adapter has already called.
 */
public class n {
    public final Map<String, Integer> a = new HashMap<>();
}
