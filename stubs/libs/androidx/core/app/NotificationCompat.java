// Stand-in for AndroidX NotificationCompat.Builder: builds a real Notification on its channel
// through the framework's Notification.Builder. mNotification holds fields such as the small icon.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class NotificationCompat {
    public static class Builder {
        public final Context context;
        public final String channelId;
        public final Notification mNotification = new Notification();
        public PendingIntent mContentIntent;
        private CharSequence title;
        private CharSequence text;
        private boolean autoCancel;
        private Uri sound;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        public Builder setContentTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
            return this;
        }

        public Builder setSound(Uri sound) {
            this.sound = sound;
            return this;
        }

        public Notification build() {
            // Only the icon is copied from mNotification and its other fields are dropped, while
            // AndroidX builds from it; this builder constructor also needs API 26.
            return new Notification.Builder(context, channelId)
                    .setSmallIcon(mNotification.icon)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setAutoCancel(autoCancel)
                    .setSound(sound)
                    .setContentIntent(mContentIntent)
                    .build();
        }
    }
}
