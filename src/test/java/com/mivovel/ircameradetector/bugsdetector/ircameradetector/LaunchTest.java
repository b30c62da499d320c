/*
 * Resolves the package's single LAUNCHER activity through the package manager and builds it with
 * the launch intent. It prints the class name and every visible non-empty text on screen. It
 * expects the terms screen with its agree and terms strings.
 */
package com.mivovel.ircameradetector.bugsdetector.ircameradetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a phone would: Robolectric has created App, then the manifest's LAUNCHER
 * activity starts. Prints the screen that shows (the README's start command runs this test).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsTheTermsScreen() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        // More than one launcher, or none, fails here before any screen is built.
        assertEquals(1, found.size());
        // Loading the class by the manifest's name keeps the test following the manifest rather
        // than a hard-coded activity.
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();

        List<String> texts = new ArrayList<>();
        visibleTexts(screen.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : texts) System.out.println("  " + text);

        assertEquals(StartActivityScreen.class, screen.getClass());
        assertTrue(texts.contains(app.getString(R.string.agree)));
        assertTrue(texts.contains(app.getString(R.string.terms)));
    }

    static void visibleTexts(View view, List<String> out) {
        // Returning on any non-VISIBLE view skips its whole subtree, so texts inside an INVISIBLE
        // or GONE parent are never collected.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Children are visited in order, so texts come out depth-first, parents before their
            // children.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) visibleTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
