/*
 * Keeps at most one app-open ad in memory and tries to use it each time the process starts.
 * loadAd() sends a request and stores the result in appOpenAd along with its load time.
 * isAdAvailable() accepts that ad for four hours. onStart() either reloads, or attaches an
 * AppOpenShowCallback and hands the ad and currentActivity to the ad's remote object. The activity
 * lifecycle callbacks keep currentActivity current. The static isShowingAd flag, which
 * AppOpenShowCallback sets and clears, makes a start during a showing reload instead of showing
 * again.
 */
package com.mivovel.ircameradetector.bugsdetector.ircameradetector;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.ads.AppOpenShowCallback;

import c.e.b.b.a.l;
import c.e.b.b.a.u.a_2;
import c.e.b.b.e.q.e_2;
import c.e.b.b.f.b_2;
import c.e.b.b.h.a.ar;
import c.e.b.b.h.a.gs;
import c.e.b.b.h.a.jq;
import c.e.b.b.h.a.jr;
import c.e.b.b.h.a.kq;
import c.e.b.b.h.a.lr;
import c.e.b.b.h.a.m60;
import c.e.b.b.h.a.qq;
import c.e.b.b.h.a.rk;
import c.e.b.b.h.a.sk;
import c.e.b.b.h.a.yt;
import c.e.b.b.h.a.zt;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Read in a static initialiser, so App.appContext must already be set when this class loads.
     * App.onCreate assigns it before constructing the manager.
     */
    public static final String adUnitId = App.appContext.getString(R.string.adOpenAd);
    public a_2 appOpenAd = null;
    /**
     * Replaced by a new anonymous instance on every loadAd() call that gets past the availability
     * check.
     */
    public a_2.a_3 loadCallback;
    /**
     * Last started or resumed activity. It is set to null when any activity is destroyed, so it
     * may be null when onStart() runs.
     */
    public Activity currentActivity;

    public void loadAd() {

        // Nothing to load while a fresh ad is still available
        if (isAdAvailable()) {
            return;
        }
        loadCallback = new a_2.a_3() {
            @Override
            public void b(Object ad) {
                AppOpenManager.this.appOpenAd = (a_2) ad;
                // loadTime is recorded only on success, and isAdAvailable() measures the four-hour
                // window from it.
                AppOpenManager.this.loadTime = (new Date()).getTime();
                Log.d("AppOpenManager", "App-Open Ad Loaded");
            }

            // A failed load leaves appOpenAd as it was, so a null ad makes the next onStart() try
            // loading again.
            @Override
            public void a(l adError) {
            }
        };
        yt requestBuilder = new yt();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        zt request = new zt(requestBuilder);
        // Build the app-open ad manager and send the request
        b.b.k.h.i.t(App.appContext, "Context cannot be null.");
        b.b.k.h.i.t(adUnitId, "adUnitId cannot be null.");
        m60 adapterCreator = new m60();
        jq requestFactory = jq.a;
        try {
            kq adSize = kq.e();
            jr clientApi = lr.f.b;
            gs adManager = new ar(clientApi, App.appContext, adSize, adUnitId, adapterCreator).d(App.appContext, false);
            qq orientation = new qq(1);
            // When d() yields null, no request is sent and appOpenAd keeps its previous value.
            if (adManager != null) {
                adManager.e3(orientation);
                adManager.j2(new rk(loadCallback, adUnitId));
                adManager.i0(requestFactory.a(App.appContext, request));
            }
        } catch (RemoteException e) {
            e_2.v4("#007 Could not call remote method.", e);
        }
    }

    public boolean isAdAvailable() {
        // Worked example with loadTime 1,000,000 ms. At 14,000,000 the difference of 13,000,000 is
        // under 14,400,000 (four hours), so the ad counts. At 15,400,000 the difference equals the
        // limit, so it does not.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    public long loadTime;
    /**
     * Static so AppOpenShowCallback can set it in c() and clear it in a() without holding this
     * instance.
     */
    public static boolean isShowingAd = false;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // An ad older than four hours fails isAdAvailable(), so loadAd() fetches a replacement
        // instead of this branch using the stale one.
        if (isShowingAd || !isAdAvailable()) {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        } else {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenShowCallback showCallback = new AppOpenShowCallback(this);
            sk ad = (sk) appOpenAd;
            // The callback goes onto ad.b before ad.b is passed in the call below, so it is
            // already in place when that call runs.
            ad.b.c = showCallback;
            // This may be null if the last lifecycle event seen was an activity being destroyed.
            Activity activity = currentActivity;
            try {
                ad.a.c2(new b_2<>(activity), ad.b);
            } catch (RemoteException e) {
                e_2.v4("#007 Could not call remote method.", e);
            }
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both started and resumed update the reference, so it follows whichever activity came
        // forward last.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }
}
