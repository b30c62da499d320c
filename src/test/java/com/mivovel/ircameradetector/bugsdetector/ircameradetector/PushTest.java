/*
 * Robolectric tests that run MyFirebaseMessagingService on incoming message bundles. A data
 * message with title and message becomes a posted notification plus a local new_notification
 * broadcast. A message with only notification keys posts its notification without a broadcast.
 * Reserved and non-string keys are kept out of the message's data map.
 */
package com.mivovel.ircameradetector.bugsdetector.ircameradetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import c.e.d.x.t;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Map;

/** Push messages. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * JUnit makes a new instance per test, so received starts empty in each.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final ArrayList<Intent> received = new ArrayList<>();

    /** The manager is a process-wide singleton; each test starts with a new one. */
    @After
    public void dropBroadcastManager() {
        // Otherwise receivers registered in an earlier test would stay on the shared instance and
        // keep collecting.
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
    }

    private void listenForNewNotifications() {
        // Collects every intent with the new_notification action into received.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("new_notification"));
    }

    private void receive(Bundle extras) {
        // Wraps the extras in the messaging event action the service receives, then runs create
        // and startCommand as the platform would deliver it.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").putExtras(extras);
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
    }

    private Notification posted() {
        // The service is expected to post under notification id 1.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
    }

    @Test
    public void dataMessagePostsANotificationAndABroadcast() {
        listenForNewNotifications();
        Bundle extras = new Bundle();
        extras.putString("title", "Camera found");
        extras.putString("message", "Check the living room");
        receive(extras);

        Notification notification = posted();
        assertEquals("Camera found", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Check the living room", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(app.getString(R.string.app_name), notification.getChannelId());
        int flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_HIGH_PRIORITY;
        // Masking with the two flags checks that both are set while allowing others.
        assertEquals(flags, notification.flags & flags);
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // LocalBroadcastManager delivers on the main looper, so the broadcast arrives only after
        // this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        assertEquals("new_notification", received.get(0).getAction());
    }

    @Test
    public void messageWithoutDataPostsItsNotification() {
        listenForNewNotifications();
        Bundle extras = new Bundle();
        extras.putString("gcm.notification.title", "Update");
        extras.putString("gcm.notification.body", "New detector tips");
        // The gcm.notification keys carry the title and body; with no data keys, no broadcast is
        // expected.
        extras.putString("google.message_id", "0:1");
        receive(extras);

        Notification notification = posted();
        assertEquals("Update", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New detector tips", notification.extras.getString(Notification.EXTRA_TEXT));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(received.isEmpty());
    }

    @Test
    public void reservedKeysAreNotData() {
        Bundle extras = new Bundle();
        extras.putString("title", "T");
        extras.putString("message", "M");
        extras.putString("from", "12345");
        extras.putString("message_type", "gcm");
        extras.putString("collapse_key", "key");
        extras.putString("google.sent_time", "1");
        extras.putString("gcm.n.e", "1");
        // The int count is also expected to be left out.
        extras.putInt("count", 3);
        t message = new t(extras);
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().e(message);
        // Only the two custom string keys remain; from, message_type, collapse_key and the keys
        // prefixed google. and gcm. are dropped.
        assertEquals(Map.of("title", "T", "message", "M"), message.d);
    }
}
