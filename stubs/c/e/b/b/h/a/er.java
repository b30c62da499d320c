package c.e.b.b.h.a;

import android.content.Context;

/**
 * Stand-in for the ads SDK's builder of the native ad loader builder (see cs).
 */
public class er {
    public final String unitId;

    public er(jr clientApi, Context context, String unitId, m60 adapterCreator) {
        this.unitId = unitId;
    }

    public cs d(Context context, boolean remote) {
        return new cs(unitId);
    }
}
