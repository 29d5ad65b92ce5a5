/*
 * Checks push handling in FCMService by starting the service directly with message extras. A
 * message without noti_title and noti_content posts nothing. A message with them posts a
 * notification on the default channel. Firing that notification's content intent starts an
 * activity. The test builds NotiActivity from it and checks that the shown texts come from the
 * message.
 */
package dev.selronex.tikfanspro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import dev.selronex.tikfanspro.noti.FCMService;
import dev.selronex.tikfanspro.noti.NotiActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void pushedMessageOpensNotiActivityShowingItsTexts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Intent nothing = new Intent(app, FCMService.class).putExtra("from", "sender");
        // Robolectric runs onStartCommand here; the last argument is the start id.
        Robolectric.buildService(FCMService.class, nothing).create().startCommand(0, 1);
        // A message with only "from" and no texts posts no notification.
        assertEquals(0, shadowOf(manager).size());

        Intent push = new Intent(app, FCMService.class).putExtra("from", "sender")
                .putExtra("noti_title", "Weekend bonus").putExtra("noti_content", "Double coins today");
        Robolectric.buildService(FCMService.class, push).create().startCommand(0, 2);
        // Read by notification id 0.
        Notification posted = shadowOf(manager).getNotification(0);
        assertEquals(app.getString(R.string.default_notification_channel_id), posted.getChannelId());

        // Sending the PendingIntent makes Robolectric record the started activity on the
        // application's shadow, where it is picked up next.
        posted.contentIntent.send();
        Intent open = shadowOf(app).getNextStartedActivity();
        NotiActivity noti = Robolectric.buildActivity(NotiActivity.class, open).setup().get();
        assertEquals("Weekend bonus", noti.tvTitle.getText().toString());
        assertEquals("Double coins today", noti.tvContent.getText().toString());
        // No extra content is given in the push, so that view stays GONE.
        assertEquals(View.GONE, noti.tvExtraContent.getVisibility());
    }

    @Test
    public void secondMessageBeforeTheTapOpensTheSecondOnesTexts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Each message is handled by a new service instance, in order.
        for (String text : new String[] {"First message", "Second message"}) {
            Intent push = new Intent(app, FCMService.class).putExtra("from", "sender")
                    .putExtra("noti_title", text).putExtra("noti_content", text + " body");
            Robolectric.buildService(FCMService.class, push).create().startCommand(0, 1);
        }

        // Both messages are looked up under id 0, and the tap must open the second message's
        // texts.
        shadowOf(manager).getNotification(0).contentIntent.send();
        Intent open = shadowOf(app).getNextStartedActivity();
        NotiActivity noti = Robolectric.buildActivity(NotiActivity.class, open).setup().get();
        assertEquals("Second message", noti.tvTitle.getText().toString());
        assertEquals("Second message body", noti.tvContent.getText().toString());
    }
}
