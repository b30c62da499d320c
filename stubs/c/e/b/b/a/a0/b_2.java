package c.e.b.b.a.a0;

import c.e.b.b.a.l;

/**
 * Stand-in for the obfuscated InterstitialAdLoadCallback of the ads SDK: b() loaded, a() failed.
 */
public abstract class b_2 {
    public abstract void b(Object interstitialAd);

    public abstract void a(l loadAdError);
}
