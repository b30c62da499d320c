package c.e.b.b.h.a;

import android.content.Context;

import b.b.k.h;

/**
 * Stand-in for the ads SDK's request factory: a() checks the context and gives the request.
 */
public class jq {
    public static final jq a = new jq();

    public zt a(Context context, zt request) {
        h.i.t(context, "Context cannot be null.");
        return request;
    }
}
