/*
 * Robolectric tests of App's start and of the app-open ad. App registers an AppOpenManager for
 * activity callbacks, and the first started activity triggers a load. A return to the foreground
 * either shows the ad and loads another or, if the ad is four hours old, replaces it unshown. The
 * last test checks the generated lifecycle adapter's call counting directly.
 */
package com.mivovel.ircameradetector.bugsdetector.ircameradetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import app.ads.AppOpenShowCallback;

import c.e.b.b.h.a.sk;
import c.h.h2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** The app's start and the app-open ad. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** The AppOpenManager that App registered for the activity callbacks. */
    private static AppOpenManager manager() {
        // Reads the framework Application's private callback list by reflection, since there is no
        // public getter; the first AppOpenManager found is returned.
        List<?> callbacks = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        for (Object callback : callbacks) {
            if (callback instanceof AppOpenManager) return (AppOpenManager) callback;
        }
        throw new AssertionError("no AppOpenManager registered");
    }

    private static void idle() {
        // Runs every task queued on the main looper, where ad loads are answered.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appStartsPushAndTheAppOpenAd() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, App.appContext);
        assertSame(app, h2.context);
        assertEquals("onesignal-app-id", h2.appId);
        assertEquals("123456789012", h2.googleProjectNumber);

        AppOpenManager manager = manager();
        // No ad exists before an activity starts; starting one records it as current and, after
        // idling, leaves a loaded ad.
        assertNull(manager.appOpenAd);
        PermissionActivity first = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        idle();
        assertSame(first, manager.currentActivity);
        assertNotNull(manager.appOpenAd);
    }

    @Test
    public void appOpenAdShowsOnTheNextForegroundStart() {
        AppOpenManager manager = manager();
        ActivityController<PermissionActivity> screen = Robolectric.buildActivity(PermissionActivity.class).setup();
        idle();
        sk loaded = (sk) manager.appOpenAd;
        screen.pause().stop();
        // A stop followed by a restart is a return to the foreground, which is what shows the ad.
        screen.restart().start().resume();
        idle();
        assertTrue(loaded.b.c instanceof AppOpenShowCallback);
        // After the show the static showing flag is false again, and a new ad has replaced the
        // shown one.
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(loaded, manager.appOpenAd);
    }

    @Test
    public void anAdOlderThanFourHoursIsReplacedNotShown() {
        AppOpenManager manager = manager();
        ActivityController<PermissionActivity> screen = Robolectric.buildActivity(PermissionActivity.class).setup();
        idle();
        sk old = (sk) manager.appOpenAd;
        assertTrue(manager.isAdAvailable());
        // 14400000 ms is 4 × 60 × 60 × 1000, so the ad now looks four hours old and is no longer
        // available.
        manager.loadTime -= 14400000L;
        assertFalse(manager.isAdAvailable());
        screen.pause().stop();
        screen.restart().start().resume();
        idle();
        // The stale ad was never handed a show callback; a new, available ad took its place.
        assertNull(old.b.c);
        assertNotSame(old, manager.appOpenAd);
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void adapterCallsOnStartOncePerDispatchAndNotForOnAny() {
        int[] calls = {0};
        // Overriding onStart with a counter lets the test count dispatches without running the
        // real onStart.
        AppOpenManager counting = new AppOpenManager() {
            @Override
            public void onStart() {
                calls[0]++;
            }
        };
        AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(counting);
        MethodCallsLogger logger = new MethodCallsLogger();
        // A dispatch with the onAny flag true calls nothing, since onStart is bound to ON_START
        // only.
        adapter.callMethods(null, Lifecycle.Event.ON_START, true, logger);
        assertEquals(0, calls[0]);
        // With one shared logger, onStart is approved once, so the second dispatch is skipped and
        // the count is 1.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        assertEquals(1, calls[0]);
        // A new logger approves again, so the count is 2.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, new MethodCallsLogger());
        assertEquals(2, calls[0]);
        // A null logger turns off the dedup, so both calls run and the count is 4.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, null);
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, null);
        assertEquals(4, calls[0]);
    }
}
