package c.e.b.b.h.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import c.e.b.b.a.l;
import c.e.b.b.f.b_2;

import java.util.function.Consumer;

/**
 * Stand-in for the ads SDK's ad manager, which is not served and not rebuilt: it fetches nothing.
 * A load is answered on the main thread, filled with a stand-in ad unless a test has set
 * failLoads; showing a filled ad tells its full-screen callback that it was shown, then dismissed,
 * or that it failed to show while a test has set failShows.
 */
public class gs {
    /** Set only by tests: while true, every load fails with a LoadAdError. */
    public static boolean failLoads;
    /** Set only by tests: while true, every show fails with an AdError. */
    public static boolean failShows;

    public final String unitId;
    public nr fullScreenCallback;
    public rk loadCallback;

    public gs(String unitId) {
        this.unitId = unitId;
    }

    public void V0(nr callback) throws RemoteException {
        fullScreenCallback = callback;
    }

    public void e3(qq orientation) throws RemoteException {
    }

    public void j2(rk callback) throws RemoteException {
        loadCallback = callback;
    }

    /** Loads an app-open ad. */
    public void i0(zt request) throws RemoteException {
        answer(() -> loadCallback.a.b(new sk(this)), loadCallback.a::a);
    }

    /** Shows an app-open ad over the wrapped activity. */
    public void c2(b_2<?> activity, nr callback) throws RemoteException {
        show(callback);
    }

    public void show(nr callback) {
        if (callback == null || callback.c == null) {
            return;
        }
        if (failShows) {
            callback.c.b(new c.e.b.b.a.a_2());
        } else {
            callback.c.c();
            callback.c.a();
        }
    }

    /** Answers a load on the main thread: filled, or failed while failLoads is set. */
    public static void answer(Runnable fill, Consumer<l> fail) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failLoads) {
                fail.accept(new l("No fill."));
            } else {
                fill.run();
            }
        });
    }
}
