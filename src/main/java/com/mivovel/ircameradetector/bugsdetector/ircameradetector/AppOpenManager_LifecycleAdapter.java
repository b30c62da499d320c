package com.mivovel.ircameradetector.bugsdetector.ircameradetector;

import b.p.d_2;
import b.p.e_2;
import b.p.i;
import b.p.n;

public class AppOpenManager_LifecycleAdapter implements d_2 {
    public final AppOpenManager mReceiver;

    @Override
    public void a(i owner, e_2.a_2 event, boolean onAny, n helper) {
        final boolean hasLogger = helper != null;
        // Events marked onAny are ignored; only ON_START reaches the receiver.
        if (onAny) {
            return;
        }
        if (event == e_2.a_2.ON_START) {
            if (hasLogger) {
                // Skip the call if onStart was already dispatched for this event
                Integer calls = helper.a.get("onStart");
                // Bit 1 records that onStart ran for this dispatch: mask 0 becomes 1 and calls it,
                // while mask 1 skips the repeat.
                int mask = calls != null ? calls : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                helper.a.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            mReceiver.onStart();
        }
    }

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.mReceiver = receiver;
    }
}
