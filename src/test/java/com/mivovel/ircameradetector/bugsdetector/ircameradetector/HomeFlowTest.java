/*
 * Robolectric tests that follow the app from the terms screen through Splash to MainActivity.
 * Agreeing stores Agreed and forwards to Splash, which sets START_AD in the PRIVATE preferences
 * and forwards to Main. Main's buttons, back key, drawer and menu are then checked, with ad loads
 * made to fail where a test needs no interstitial.
 */
package com.mivovel.ircameradetector.bugsdetector.ircameradetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import c.e.b.b.h.a.gs;

import com.mivovel.ircameradetector.bugsdetector.ircameradetector.sensorInfo.SensorInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The terms screen, Splash and the home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeFlowTest {

    @After
    public void fillAds() {
        // Resets the static load-failure flag so one test's failing loads don't reach the next.
        gs.failLoads = false;
    }

    @Test
    public void agreeingToTheTermsLeadsToMain() {
        StartActivityScreen terms = Robolectric.buildActivity(StartActivityScreen.class).setup().get();
        ((CheckBox) terms.findViewById(R.id.agree)).setChecked(true);
        // The box is checked first because confirm stays hidden until then.
        terms.confirmButton.performClick();

        Context app = RuntimeEnvironment.getApplication();
        // This is the same default-preferences key that StartActivityScreen reads to skip the
        // terms.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("Agreed", false));
        assertTrue(terms.isFinishing());
        Intent next = shadowOf(terms).getNextStartedActivity();
        assertEquals(Splash.class.getName(), next.getComponent().getClassName());

        // Building Splash from the intent the terms screen sent keeps the hand-off as it runs on a
        // phone.
        Splash splash = Robolectric.buildActivity(Splash.class, next).setup().get();
        assertTrue(app.getSharedPreferences("PRIVATE", Context.MODE_PRIVATE).getBoolean("START_AD", false));
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void confirmButtonFollowsTheCheckBox() {
        StartActivityScreen terms = Robolectric.buildActivity(StartActivityScreen.class).setup().get();
        CheckBox agree = terms.findViewById(R.id.agree);
        // The button starts hidden and follows the box both ways.
        assertEquals(View.GONE, terms.confirmButton.getVisibility());
        agree.setChecked(true);
        assertEquals(View.VISIBLE, terms.confirmButton.getVisibility());
        agree.setChecked(false);
        assertEquals(View.GONE, terms.confirmButton.getVisibility());
    }

    @Test
    public void agreedLauncherSkipsTheTerms() {
        // commit() writes synchronously, so the value is in place before the activity reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("Agreed", true).commit();
        StartActivityScreen terms = Robolectric.buildActivity(StartActivityScreen.class).setup().get();
        // Null shows that onCreate returned before the layout was set.
        assertNull(terms.confirmButton);
        assertTrue(terms.isFinishing());
        assertEquals(Splash.class.getName(), shadowOf(terms).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainButtonsOpenTheirScreensWithoutAnAd() {
        // With loads failing there is no interstitial, so each click must open its screen at once.
        gs.failLoads = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(main.interstitialAd);

        main.findViewById(R.id.radiation).performClick();
        assertEquals(Radiation.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.how).performClick();
        Intent how = shadowOf(main).getNextStartedActivity();
        assertEquals(InstructionActivity.class.getName(), how.getComponent().getClassName());
        // From Main with no ad, the instruction screen gets TYPE 4.
        assertEquals(4, how.getIntExtra("TYPE", -1));
        main.findViewById(R.id.sensor).performClick();
        assertEquals(SensorInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first press only arms the exit and shows the toast.
        main.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // 2001 ms is just past the two-second window, so this press arms the exit again instead of
        // leaving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // 1500 ms after the last press is inside the window, so this press finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backClosesAnOpenDrawer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Opening without animation makes the drawer open at once for the assertion.
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll(); // the closing animation's next frame
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
        // A back press that closes the drawer must not arm the exit.
        assertFalse(main.readyToExit);
    }

    @Test
    public void menuItemsSendTheirIntents() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The how item in the menu opens a view intent for the privacy page, not the instruction
        // screen.
        shadowOf(main).clickMenuItem(R.id.how);
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://privacy.example/privacy-policy.html", privacy.getDataString());
        shadowOf(main).clickMenuItem(R.id.rate);
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        // Share sends plain text whose body includes the app's tagline.
        shadowOf(main).clickMenuItem(R.id.share);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Detect hidden electronic devices"));
    }
}
