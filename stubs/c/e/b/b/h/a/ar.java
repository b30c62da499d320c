package c.e.b.b.h.a;

import android.content.Context;

/**
 * Stand-in for the ads SDK's builder of the app-open ad manager (see gs).
 */
public class ar {
    public final String unitId;

    public ar(jr clientApi, Context context, kq adSize, String unitId, m60 adapterCreator) {
        this.unitId = unitId;
    }

    public gs d(Context context, boolean remote) {
        return new gs(unitId);
    }
}
