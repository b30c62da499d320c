/*
 * Robolectric tests that drive MainActivity and check its ads. A loaded interstitial is consumed
 * by the first button click before the chosen screen opens, and a replacement arrives after a
 * pause and resume. The native template shows or hides according to the load result. Static
 * failure flags select the failing paths and are reset after each test.
 */
package com.mivovel.ircameradetector.bugsdetector.ircameradetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import c.e.b.b.h.a.gs;
import c.e.b.b.h.a.t30;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The home screen's interstitial and native ads (banners: the Radiation and Instruction tests). */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * The flags are static, so they outlive a test in the same JVM; without this reset a
     * failing-path test would leak into the next one.
     */
    @After
    public void fillAds() {
        gs.failLoads = false;
        gs.failShows = false;
    }

    @Test
    public void interstitialShowsThenOpensTheChosenScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Setup alone leaves a loaded interstitial whose full-screen callback is already set
        // before any click.
        assertNotNull(((t30) main.interstitialAd).c_4.fullScreenCallback);

        main.findViewById(R.id.radiation).performClick();
        // One ad serves one click: the field is cleared as the screen opens.
        assertNull(main.interstitialAd);
        assertEquals(Radiation.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A pause and resume cycle is what this test uses to get a replacement ad.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle(); // the next load is answered on the main thread
        assertNotNull(main.interstitialAd);
        main.findViewById(R.id.how).performClick();
        Intent how = shadowOf(main).getNextStartedActivity();
        assertEquals(InstructionActivity.class.getName(), how.getComponent().getClassName());
        assertEquals(2, how.getIntExtra("TYPE", -1));
    }

    @Test
    public void interstitialThatFailsToShowIsDroppedAndTheScreenOpens() {
        // A failed show must neither keep the ad nor block the screen it was shown for.
        gs.failShows = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.radiation).performClick();
        assertNull(main.interstitialAd);
        assertEquals(Radiation.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nativeAdShowsInTheTemplate() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.templateView.getVisibility());
        // The test ad's headline is the native_ad string prefixed with "Test ad: ".
        assertEquals("Test ad: " + main.getString(R.string.native_ad), main.templateView.headlineView.getText().toString());
    }

    @Test
    public void failedNativeLoadHidesTheTemplate() {
        gs.failLoads = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, main.templateView.getVisibility());
    }
}
