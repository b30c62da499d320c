package c.h;

import android.content.Context;

/**
 * Stand-in for the obfuscated entry class of the OneSignal push SDK, which is not served and not
 * rebuilt: w() keeps what it is given, so that it can be read back.
 */
public class h2 {
    public static g_2 M = new g_2(null);

    public static Context context;
    public static String googleProjectNumber;
    public static String appId;

    public enum s {
        Notification
    }

    /** A notification handler. */
    public interface q {
    }

    /** The start-up builder. */
    public static class g_2 {
        public Context a;
        public q b;
        public Object c_4;
        public boolean g;
        public boolean i;
        public s j;

        public g_2(Context context) {
            a = context;
        }
    }

    public static g_2 J(Context context) {
        return new g_2(context);
    }

    public static void w(Context context, String projectNumber, String oneSignalAppId,
                         q openedHandler, Object receivedHandler) {
        h2.context = context;
        googleProjectNumber = projectNumber;
        appId = oneSignalAppId;
    }
}
