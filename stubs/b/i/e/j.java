package b.i.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/**
 * Stand-in for the obfuscated name of androidx NotificationCompat.Builder, with the fields that
 * the decompiled code sets directly; a() hands them on to the real builder.
 */
public class j {
    public final Context context;
    /** Holds the small icon. */
    public Notification x = new Notification();
    public int q;
    public int j;
    public String t;
    public PendingIntent g;
    public Bitmap largeIcon;
    public int defaults;
    public CharSequence title;
    public CharSequence text;
    public int flags;

    public j(Context context, String channelId) {
        this.context = context;
        this.t = channelId;
    }

    public void f(int flag, boolean on) {
        flags = on ? flags | flag : flags & ~flag;
    }

    public void g(Bitmap icon) {
        largeIcon = icon;
    }

    public void e(int defaults) {
        this.defaults = defaults;
    }

    public void d(CharSequence title) {
        this.title = title;
    }

    public void c(CharSequence text) {
        this.text = text;
    }

    public Notification a() {
        Notification notification = new NotificationCompat.Builder(context, t)
                .setSmallIcon(x.icon)
                .setColor(q)
                .setLargeIcon(largeIcon)
                .setDefaults(defaults)
                .setPriority(j)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(g)
                .build();
        notification.flags |= flags;
        return notification;
    }
}
