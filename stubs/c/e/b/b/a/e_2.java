package c.e.b.b.a;

import android.content.Context;

import c.e.b.b.h.a.jq;
import c.e.b.b.h.a.mu;

/**
 * Stand-in for the obfuscated AdLoader of the ads SDK: the context, the loader and the request
 * factory that the decompiled code uses directly.
 */
public class e_2 {
    public final Context b_4;
    public final mu c_4;
    public final jq a;

    public e_2(Context context, mu loader, jq requestFactory) {
        b_4 = context;
        c_4 = loader;
        a = requestFactory;
    }
}
