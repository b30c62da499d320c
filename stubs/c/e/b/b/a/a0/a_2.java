package c.e.b.b.a.a0;

import android.app.Activity;
import android.content.Context;

import c.e.b.b.a.f_2;
import c.e.b.b.h.a.gs;
import c.e.b.b.h.a.t30;

/**
 * Stand-in for the obfuscated InterstitialAd of the ads SDK. a() loads one through the stand-in
 * ad service (c.e.b.b.h.a.gs), b() shows it.
 */
public abstract class a_2 {
    public static void a(Context context, String adUnitId, f_2 request, b_2 callback) {
        gs service = new gs(adUnitId);
        gs.answer(() -> callback.b(new t30(service)), callback::a);
    }

    public abstract void b(Activity activity);
}
