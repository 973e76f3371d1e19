/*
 * Calls MyFirebaseMessagingService.onMessageReceived directly with a data-only message. It then
 * reads back what reached the shadow NotificationManager: exactly one notification. Its title and
 * text must come from the data keys, its channel must be the app's configured id, and its tap
 * intent must open SplashActivity.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.example.myapplication.Service.MyFirebaseMessagingService;
import com.example.myapplication.UI.Activities.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @Test
    public void dataMessagePostsANotificationThatOpensTheApp() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Only data entries and no notification payload, so the title and text asserted below must
        // come from these keys.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.example")
                .addData("title", "New plumbers").addData("body", "Three plumbers joined in Giza").build());

        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one: a second post, or none, fails here before any field is read.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New plumbers", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Three plumbers joined in Giza", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(context.getString(R.string.notification_channel_id), notification.getChannelId());
        // getSavedIntent reads the intent wrapped in the PendingIntent, so the tap target is
        // checked without firing it.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
