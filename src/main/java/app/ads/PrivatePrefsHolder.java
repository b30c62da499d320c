/*
 * Opens the app-private shared preferences file named "PRIVATE" once, in the constructor, and
 * exposes it as a public field.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class PrivatePrefsHolder {
    public SharedPreferences sharedPreferences;

    public PrivatePrefsHolder(Context c) {
        sharedPreferences = c.getSharedPreferences("PRIVATE", Context.MODE_PRIVATE);
    }
}
