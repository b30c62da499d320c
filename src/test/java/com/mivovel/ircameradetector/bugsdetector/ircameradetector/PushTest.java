package com.mivovel.ircameradetector.bugsdetector.ircameradetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import c.e.d.x.t;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/** Job 13: push messages. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void dropBroadcastManager() {
        b.r.a.a_2.g = null;
    }

    private void receive(Bundle extras) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").putExtras(extras);
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
    }

    private Notification posted() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
    }

    @Test
    public void dataMessagePostsANotificationAndABroadcast() {
        ArrayList<Intent> received = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        };
        b.r.a.a_2 broadcasts = new b.r.a.a_2(app);
        broadcasts.c.put("new_notification", new ArrayList<>(Collections.singletonList(
                new b.r.a.a_2.c_2(new IntentFilter("new_notification"), receiver))));
        b.r.a.a_2.g = broadcasts;

        Bundle extras = new Bundle();
        extras.putString("title", "Camera found");
        extras.putString("message", "Check the living room");
        receive(extras);

        Notification notification = posted();
        assertEquals("Camera found", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Check the living room", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(app.getString(R.string.app_name), notification.getChannelId());
        int flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_HIGH_PRIORITY;
        assertEquals(flags, notification.flags & flags);
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        assertEquals("new_notification", received.get(0).getAction());
    }

    @Test
    public void messageWithoutDataPostsItsNotification() {
        Bundle extras = new Bundle();
        extras.putString("gcm.notification.title", "Update");
        extras.putString("gcm.notification.body", "New detector tips");
        extras.putString("google.message_id", "0:1");
        receive(extras);

        Notification notification = posted();
        assertEquals("Update", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New detector tips", notification.extras.getString(Notification.EXTRA_TEXT));
        assertNull(b.r.a.a_2.g);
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
        extras.putInt("count", 3);
        t message = new t(extras);
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().e(message);
        assertEquals(Map.of("title", "T", "message", "M"), message.d);
    }
}
