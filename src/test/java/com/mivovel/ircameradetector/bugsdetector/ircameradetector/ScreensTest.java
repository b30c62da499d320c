/*
 * Checks the instruction, share and permission screens under Robolectric. It covers which text
 * page and toolbar title each TYPE extra selects, the intents the share buttons start, the
 * clipboard copy and the permission layout. Started intents are read back in order from the shadow
 * activity's queue, and toasts from ShadowToast, so each click is checked before the next.
 */
package com.mivovel.ircameradetector.bugsdetector.ircameradetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** The instruction pages, the share screen and the permission screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Launches InstructionActivity with an optional integer TYPE extra; null leaves the extra out
     * to test the default page.
     */
    private InstructionActivity instruction(Integer type) {
        Intent intent = new Intent(app, InstructionActivity.class);
        if (type != null) intent.putExtra("TYPE", type);
        return Robolectric.buildActivity(InstructionActivity.class, intent).setup().get();
    }

    /**
     * Matches the toolbar title against a literal and the content view against the string resource
     * the page should load.
     */
    private static void assertPage(InstructionActivity page, String title, int text) {
        assertEquals(title, ((Toolbar) page.findViewById(R.id.toolbar_top)).getTitle().toString());
        assertEquals(page.getString(text), page.contentView.getText().toString());
    }

    @Test
    public void instructionShowsItsPageAndBanner() {
        InstructionActivity page = instruction(3);
        assertPage(page, "FAQ", R.string.faq);
        assertNotNull(page.adView.request);
        // Up navigation returns true and finishes the page rather than starting a parent.
        assertTrue(page.onSupportNavigateUp());
        assertTrue(page.isFinishing());
    }

    @Test
    public void instructionTypesPickTheirPages() {
        // Type 1 and the unlisted 4 both give About, 2 gives How it Works?, and no extra gives the
        // how page under the how_button title.
        assertPage(instruction(1), "About", R.string.about);
        assertPage(instruction(2), "How it Works?", R.string.how);
        assertPage(instruction(4), "About", R.string.about);
        assertPage(instruction(null), app.getString(R.string.how_button), R.string.how);
    }

    @Test
    public void shareOpensAChooserWithTheLink() {
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        share.findViewById(R.id.share).performClick();
        // getNextStartedActivity pops the oldest started intent, so each click's intent is
        // consumed before the next click.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is checked only by its ending, so any lead-in before the link may
        // change.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(share.link));

        share.findViewById(R.id.mail).performClick();
        // Mail also goes through a chooser; its inner SENDTO intent carries a mailto URI, the
        // share text as subject and the bare link as body.
        Intent mail = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(share.shareText, mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(share.link, mail.getStringExtra(Intent.EXTRA_TEXT));

        share.findViewById(R.id.cancel).performClick();
        assertTrue(share.isFinishing());
    }

    @Test
    public void shareSendsToOnePackage() {
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        // Buttons and expected packages are paired by index, so reordering one array without the
        // other breaks the final comparison.
        int[] buttons = {R.id.whatsapp, R.id.facebook, R.id.instagram, R.id.skype, R.id.messenger};
        String[] packages = {"com.whatsapp", "com.facebook.katana", "com.instagram.android", "com.skype.raider", "com.facebook.orca"};
        ArrayList<String> sent = new ArrayList<>();
        for (int button : buttons) {
            share.findViewById(button).performClick();
            Intent send = shadowOf(share).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, send.getAction());
            // Unlike the chooser text, these intents carry the share text, a newline, then the
            // link.
            assertEquals(share.shareText + "\n" + share.link, send.getStringExtra(Intent.EXTRA_TEXT));
            sent.add(send.getPackage());
        }
        assertEquals(Arrays.asList(packages), sent);

        // With activity checking on, startActivity fails for an intent no registered activity
        // resolves, which the screen reports with a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // none of them is installed
        share.findViewById(R.id.whatsapp).performClick();
        assertEquals("app not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyPutsTheLinkOnTheClipboard() {
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        share.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's first item holds the bare link.
        assertEquals(share.link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("link added to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void permissionScreenShowsItsLayout() {
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        ArrayList<String> texts = new ArrayList<>();
        // Collects the texts of the whole decor view tree through LaunchTest's helper and looks
        // for the permission explanation among them.
        LaunchTest.visibleTexts(screen.getWindow().getDecorView(), texts);
        assertTrue(texts.contains(app.getString(R.string.permission_text)));
    }
}
