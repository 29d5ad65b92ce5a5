// Stand-in for AndroidX NotificationCompat.Builder: builds a real Notification on its channel
// through the framework's Notification.Builder. u holds fields such as the small icon, f the
// content intent.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class t7 {
    public final Context context;
    public final String channelId;
    public final Notification u = new Notification();
    public PendingIntent f;
    private CharSequence title;
    private CharSequence text;
    private boolean autoCancel;
    private Uri sound;

    public t7(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public t7 e(CharSequence title) {
        this.title = title;
        return this;
    }

    public t7 d(CharSequence text) {
        this.text = text;
        return this;
    }

    public t7 c(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public t7 g(Uri sound) {
        this.sound = sound;
        return this;
    }

    public Notification a() {
        return new Notification.Builder(context, channelId)
                .setSmallIcon(u.icon)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(autoCancel)
                .setSound(sound)
                .setContentIntent(f)
                .build();
    }
}
