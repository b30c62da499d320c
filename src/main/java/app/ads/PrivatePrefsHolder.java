package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class PrivatePrefsHolder {
    public SharedPreferences prefs;

    public PrivatePrefsHolder(Context c) {
        // Opens the "PRIVATE" preferences file, which MODE_PRIVATE limits to this app.
        prefs = c.getSharedPreferences("PRIVATE", Context.MODE_PRIVATE);
    }
}
