package c.e.b.b.e.q;

import android.util.Log;

/**
 * Stand-in for the obfuscated logging helper of the ads SDK.
 */
public class e_2 {
    public static void v4(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void p4(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void a4(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
