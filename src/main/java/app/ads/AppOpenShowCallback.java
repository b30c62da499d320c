/*
 * AppOpenManager.onStart attaches this callback to the stored ad in its show branch. c() sets the
 * static isShowingAd flag, and a() clears both the flag and the manager's ad, then starts a new
 * load.
 */
package app.ads;

import c.e.b.b.a.a_2;
import c.e.b.b.a.k;

import com.mivovel.ircameradetector.bugsdetector.ircameradetector.AppOpenManager;

public class AppOpenShowCallback extends k {
    public final AppOpenManager manager;

    @Override
    public void a() {
        // Set the reference to null so isAdAvailable() returns false.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;

        // appOpenAd must be cleared first, because loadAd() returns at once while isAdAvailable()
        // still sees an ad.
        manager.loadAd();
    }

    public AppOpenShowCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void b(a_2 adError) {
    }

    @Override
    public void c() {
        AppOpenManager.isShowingAd = true;
    }
}
