package dev.selronex.tikfanspro.noti;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dev.selronex.tikfanspro.R;


/**
 * Receives push messages and shows each one as a notification that opens NotiActivity.
 */
public class FCMService extends FirebaseMessagingService
{

    // Shows a notification built from the data payload of an incoming message.
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage)
    {
        remoteMessage.bundle.getString("from");
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            new StringBuilder("Message data payload: ").append(remoteMessage.getData()).toString();
        }
        String notiTitle = remoteMessage.getData().get("noti_title");
        String notiContent = remoteMessage.getData().get("noti_content");
        String notiExtraContent = remoteMessage.getData().get("noti_extra_content");
        // With no title, content or extra text there is nothing to show, so no notification is
        // posted.
        if (notiExtraContent == null && notiTitle == null && notiContent == null) {
            return;
        }
        // Missing fields become empty strings so the extras are never null. NotiActivity then
        // hides the views for empty fields.
        if (notiTitle == null) {
            notiTitle = "";
        }
        if (notiContent == null) {
            notiContent = "";
        }
        if (notiExtraContent == null) {
            notiExtraContent = "";
        }
        Intent intent = new Intent(this, NotiActivity.class);
        // CLEAR_TOP removes activities above an existing NotiActivity instead of stacking another
        // copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("noti_title", notiTitle);
        intent.putExtra("noti_content", notiContent);
        intent.putExtra("noti_extra_content", notiExtraContent);

        // FLAG_ONE_SHOT lets this PendingIntent be sent only once. FLAG_UPDATE_CURRENT puts this
        // message's extras into a pending one not yet sent, so a tap opens the newest message.
        // FLAG_IMMUTABLE: nothing fills in this intent, and from Android 12 on the flag is required.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId);
        notificationBuilder.mNotification.icon = R.mipmap.ic_launcher;
        notificationBuilder.setContentTitle(notiTitle);
        notificationBuilder.setContentText(notiContent);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(defaultSoundUri);
        notificationBuilder.mContentIntent = pendingIntent;

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second one, so this can
            // run for every message.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed id 0 means each new message replaces the previous notification instead of
        // adding another.
        notificationManager.notify(0, notificationBuilder.build());
    }

    @Override
    public void onNewToken(String s)
    {
    }

}
