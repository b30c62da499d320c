package c.e.b.b.h.a;

import android.os.RemoteException;

/**
 * Stand-in for the ads SDK's ad loader, handing each request to its nu.
 */
public class mu {
    public final nu loader;

    public mu(nu loader) {
        this.loader = loader;
    }

    public void i0(zt request) throws RemoteException {
        loader.a(request);
    }
}
