package b.b.k;

import android.content.Context;

import c.e.b.b.a.y.b_2;
import c.e.b.b.a.y.c_2;

/**
 * Stand-in for the obfuscated static helpers that the decompiled code calls: a null check, and
 * the start of the ads SDK (itself a stand-in, see c.e.b.b.h.a.gs).
 */
public class h {
    public static class i {
        /** Returns the object, or throws NullPointerException with the message when it is null. */
        public static <T> T t(T object, String message) {
            if (object == null) {
                throw new NullPointerException(message);
            }
            return object;
        }

        /** Starts the ads SDK; the stand-in has nothing to start and tells the listener at once. */
        public static void x0(Context context, c_2 listener) {
            t(context, "Context cannot be null.");
            listener.a(new b_2());
        }
    }
}
