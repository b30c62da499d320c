/*
 * Process-wide setup that runs once per process. It publishes itself as the static appContext,
 * configures and initialises h2 with values from the manifest metadata, and registers one
 * AppOpenManager for both activity and process lifecycle events. attachBaseContext installs
 * MultiDex before onCreate runs.
 */
package com.mivovel.ircameradetector.bugsdetector.ircameradetector;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycle;
import androidx.multidex.MultiDex;

import c.h.h2;

public class App extends Application {
    /**
     * Static, so code without a Context at hand, such as AppOpenManager's static initialiser, can
     * still load resources.
     */
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // This must be set before AppOpenManager is first loaded, because its static adUnitId
        // reads App.appContext.
        appContext = this;
        h2.g_2 builder = h2.J(this);
        builder.i = false;
        builder.j = h2.s.Notification;
        builder.g = true;
        builder.b = new h2.q() {};
        h2.g_2 current = h2.M;
        // When the existing h2.M has i set, its j replaces the value chosen above.
        if (current.i) {
            builder.j = current.j;
        }
        h2.M = builder;

        try {
            Context context = builder.a;
            builder.a = null;

            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            String str = bundle.getString("onesignal_google_project_number");
            // The first four characters are dropped when the value is longer than four. For
            // example, "abcd12345" becomes "12345", while null or a value of four characters or
            // fewer passes through unchanged.
            String projectNumber = str != null && str.length() > 4 ? str.substring(4) : str;
            h2.w(context, projectNumber, bundle.getString("onesignal_app_id"), h2.M.b, h2.M.c_4);

        } catch (Throwable T) {
            // Any failure here, including absent metaData, is only printed, so startup goes on to
            // the ad setup below.
            T.printStackTrace();
        }

        // Shows the app-open ad over the current activity each time the app comes to the foreground.
        AppOpenManager appOpenManager = new AppOpenManager();
        registerActivityLifecycleCallbacks(appOpenManager);
        // The same instance gets per-activity callbacks, which keep currentActivity current, and
        // the process-level start event.
        new ProcessLifecycle(this).getLifecycle().addObserver(appOpenManager);

    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }


}
