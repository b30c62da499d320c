package b.i.e;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Stand-in for the obfuscated name of androidx ActivityCompat; hands on to the real class.
 */
public class a_2 {
    /** ActivityCompat.requestPermissions. */
    public static void k(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
