/*
 * Lifecycle dispatcher for AppOpenManager. For a non-ON_ANY event it forwards only ON_START, to
 * onStart(). When a MethodCallsLogger is supplied, approveCall can block a repeat call.
 */
package com.mivovel.ircameradetector.bugsdetector.ircameradetector;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager mReceiver;

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger helper) {
        final boolean hasLogger = helper != null;
        // ON_ANY passes are ignored because AppOpenManager declares no ON_ANY handler.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Skip the call if onStart was already dispatched for this event
            if (hasLogger && !helper.approveCall("onStart", 1)) {
                return;
            }
            mReceiver.onStart();
        }
    }

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.mReceiver = receiver;
    }
}
