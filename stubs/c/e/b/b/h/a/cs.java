package c.e.b.b.h.a;

import android.os.RemoteException;

import c.e.b.b.a.c0.c_2;

/**
 * Stand-in for the ads SDK's native ad loader builder: b() gives a loader that answers through gs
 * with a native ad whose headline names the ad unit.
 */
public class cs {
    public final String unitId;
    public s90 nativeListener;
    public bq adListener;

    public cs(String unitId) {
        this.unitId = unitId;
    }

    public void n1(s90 listener) throws RemoteException {
        nativeListener = listener;
    }

    public void y1(bq listener) throws RemoteException {
        adListener = listener;
    }

    public void A2(xx options) throws RemoteException {
    }

    public mu b() throws RemoteException {
        return new mu(new nu() {
            @Override
            public void a(zt request) {
                gs.answer(() -> nativeListener.a.a(new c_2("Test ad: " + unitId)), adListener.a::c);
            }
        });
    }
}
