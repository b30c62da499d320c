package c.e.b.b.h.a;

import android.app.Activity;

/**
 * Stand-in for the ads SDK's interstitial ad: c_4 is its manager, whose full-screen callback b()
 * tells when the ad is shown.
 */
public class t30 extends c.e.b.b.a.a0.a_2 {
    public final gs c_4;

    public t30(gs manager) {
        c_4 = manager;
    }

    @Override
    public void b(Activity activity) {
        c_4.show(c_4.fullScreenCallback);
    }
}
