/*
 * Receives the outcome of MainActivity's interstitial load. On success, b() stores the ad in
 * activity.interstitialAd and wires an InterstitialDismissCallback to the ad's service object. On
 * failure, a() clears that field. The dismiss callback reaches MainActivity back through this
 * object's public activity field.
 */
package app.ads;

import android.os.RemoteException;
import android.util.Log;

import c.e.b.b.a.a0.a_2;
import c.e.b.b.a.a0.b_2;
import c.e.b.b.a.l;
import c.e.b.b.e.q.e_2;
import c.e.b.b.h.a.gs;
import c.e.b.b.h.a.nr;
import c.e.b.b.h.a.t30;

import com.mivovel.ircameradetector.bugsdetector.ircameradetector.MainActivity;

public class InterstitialLoadCallback extends b_2 {
    public final MainActivity activity;

    @Override
    public void b(Object interstitialAd) {
        activity.interstitialAd = (a_2) interstitialAd;
        Log.d("checkload", "onAdLoaded");
        InterstitialDismissCallback dismissCallback = new InterstitialDismissCallback(this);
        // Attach the full-screen callback on the ad's remote service.
        t30 adImpl = (t30) activity.interstitialAd;
        try {
            gs adService = adImpl.c_4;
            // With no service object, the ad stays stored but no InterstitialDismissCallback is
            // attached to it here.
            if (adService != null) {
                adService.V0(new nr(dismissCallback));
            }
        } catch (RemoteException e) {
            e_2.v4("#007 Could not call remote method.", e);
        }
    }

    @Override
    public void a(l loadAdError) {
        // Handle the error
        Log.d("checkloadd", loadAdError.b + "ad tabah da");
        // Clearing the field also drops any ad stored by an earlier successful load.
        activity.interstitialAd = null;
    }

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }
}
