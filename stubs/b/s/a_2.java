package b.s;

import android.content.Context;

import androidx.multidex.MultiDex;

/**
 * Stand-in for the obfuscated name of androidx MultiDex; hands on to the real class.
 */
public class a_2 {
    public static void f(Context context) {
        MultiDex.install(context);
    }
}
