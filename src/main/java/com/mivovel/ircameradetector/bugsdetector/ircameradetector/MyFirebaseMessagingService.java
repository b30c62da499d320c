/*
 * Turns incoming push messages into a system notification that reopens MainActivity. e gathers the
 * message's string extras, minus the reserved keys, into a map cached in the message's field d. A
 * non-empty map supplies the title and message text and also sends a local new_notification
 * broadcast; an empty map falls back to fields a and b of remoteMessage.c() with no broadcast.
 * showNotification creates the channel on API 26 and later and posts under a fixed id, and g only
 * logs a token refresh.
 */
package com.mivovel.ircameradetector.bugsdetector.ircameradetector;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import c.e.d.x.t;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void e(t remoteMessage) {

        // Collect the string extras of the message as its data payload
        if (remoteMessage.d == null) {
            // The map is built once and kept in d, so a later read of the same message reuses it.
            // Only String values are kept; extras of any other type are dropped.
            Bundle extras = remoteMessage.c_4;
            ArrayMap<String, String> collected = new ArrayMap<>();
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    String stringValue = (String) value;
                    // Keys starting with google. or gcm., and the keys from, message_type and
                    // collapse_key, are skipped; a message with extras from and title yields a map
                    // holding only title.
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        collected.put(key, stringValue);
                    }
                }
            }
            remoteMessage.d = collected;
        }
        Map<String, String> data = remoteMessage.d;

        // With any custom key present, title and text come from the map; a missing key yields null
        // for that part.
        if (data.size() > 0) {

            String title = data.get("title");
            String text = data.get("message");
            showNotification(title, text);

            // Send a broadcast
            Intent pushNotification = new Intent("new_notification");
            // The broadcast stays inside this app and carries no extras, so receivers learn only
            // that a message arrived.
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(pushNotification);

        } else {
            showNotification(remoteMessage.c().a, remoteMessage.c().b);
        }
    }


    /**
     * Only logs; the token itself is neither stored nor written to the log.
     */
    @Override
    public void g(String token) {

        Log.d("MyFirebaseMsgService", "Refreshed token");
    }

    public final void showNotification(String title, String message) {

        // create a pending intent that opens the main screen
        Intent intent = new Intent(this, MainActivity.class);
        // Activities above an existing MainActivity in the task are cleared rather than stacking
        // another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.putExtra("Push Notification", title);
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once; request code 0 is the same for
        // every notification.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);



        // Notification channels exist from API 26 on
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // ID and name both come from app_name. createNotificationChannel with an ID that already
        // exists creates no second channel, so repeating it for each message leaves one.
        String CHANNEL_ID = getResources().getString(R.string.app_name);
        String CHANNEL_NAME = getResources().getString(R.string.app_name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder badgeNotificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        badgeNotificationBuilder.setAutoCancel(true);
        badgeNotificationBuilder.setSmallIcon(R.drawable.icon);
        badgeNotificationBuilder.setColor(getResources().getColor(R.color.black));
        badgeNotificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.icon));
        badgeNotificationBuilder.setDefaults(Notification.DEFAULT_ALL);
        // Priority matters only below API 26; from API 26 on, the channel's IMPORTANCE_HIGH
        // decides.
        badgeNotificationBuilder.setPriority(Notification.PRIORITY_HIGH);
        badgeNotificationBuilder.setContentTitle(title);
        badgeNotificationBuilder.setContentText(message);
        badgeNotificationBuilder.setChannelId(CHANNEL_NAME);
        badgeNotificationBuilder.setContentIntent(pendingIntent);
        Notification notification = badgeNotificationBuilder.build();
        // The builder has no setter for this flag, so it is set on the built notification.
        notification.flags |= Notification.FLAG_HIGH_PRIORITY;

        // Fixed id 1, so a new notification replaces the one still showing instead of adding
        // another.
        mNotificationManager.notify(1, notification);
    }


}
