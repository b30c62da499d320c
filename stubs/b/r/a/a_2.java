package b.r.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for the internals of androidx LocalBroadcastManager that the decompiled code works on
 * directly: the receiver records, the pending broadcasts, and the main-thread handler whose
 * message 1 delivers them.
 */
public class a_2 {
    public static final Object f = new Object();
    public static a_2 g;

    public final Context a;
    /** Receiver to its records; also the lock for b, c and d. */
    public final HashMap<BroadcastReceiver, ArrayList<c_2>> b = new HashMap<>();
    /** Action to the records that listen for it. */
    public final HashMap<String, ArrayList<c_2>> c = new HashMap<>();
    public final ArrayList<b_2> d = new ArrayList<>();
    public final Handler e;

    public a_2(Context context) {
        a = context;
        e = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == 1) {
                    deliverPending();
                } else {
                    super.handleMessage(message);
                }
            }
        };
    }

    void deliverPending() {
        while (true) {
            b_2[] pending;
            synchronized (b) {
                if (d.isEmpty()) {
                    return;
                }
                pending = d.toArray(new b_2[0]);
                d.clear();
            }
            for (b_2 broadcast : pending) {
                for (c_2 record : broadcast.b) {
                    record.b.onReceive(a, broadcast.a);
                }
            }
        }
    }

    /** A receiver with its filter; c is set while the record is matched for one broadcast. */
    public static final class c_2 {
        public final IntentFilter a;
        public final BroadcastReceiver b;
        public boolean c;

        public c_2(IntentFilter filter, BroadcastReceiver receiver) {
            a = filter;
            b = receiver;
        }
    }

    /** A broadcast waiting for delivery, with the records it matched. */
    public static final class b_2 {
        public final Intent a;
        public final ArrayList<c_2> b;

        public b_2(Intent intent, ArrayList<c_2> records) {
            a = intent;
            b = records;
        }
    }
}
