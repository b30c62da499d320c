package b.f;

import androidx.collection.ArrayMap;

/**
 * Stand-in for the obfuscated name of androidx ArrayMap; hands on to the real class.
 */
public class a_2<K, V> extends ArrayMap<K, V> {
}
