package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import c.e.d.x.t;

/**
 * Stand-in for Firebase messaging's service, which is not served; the push service is not rebuilt.
 * An incoming MESSAGING_EVENT intent's extras go to e() as a message, a NEW_TOKEN intent's token
 * to g().
 */
public class FirebaseMessagingService extends Service {

    public void e(t message) {
    }

    public void g(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if ("com.google.firebase.MESSAGING_EVENT".equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            e(new t(extras != null ? extras : new Bundle()));
        } else if ("com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
            g(intent.getStringExtra("token"));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
