package c.e.d.x;

import android.os.Bundle;

import java.util.Map;

/**
 * Stand-in for the obfuscated RemoteMessage of Firebase messaging: c_4 is the message's extras, d
 * its data (left for the service to fill), c() its notification part.
 */
public class t {
    public final Bundle c_4;
    public Map<String, String> d;

    public t(Bundle extras) {
        c_4 = extras;
    }

    public b_2 c() {
        return new b_2(c_4.getString("gcm.notification.title"), c_4.getString("gcm.notification.body"));
    }

    /** The notification part: a is the title, b the body. */
    public static class b_2 {
        public final String a;
        public final String b;

        public b_2(String title, String body) {
            a = title;
            b = body;
        }
    }
}
