/*
 * Turns each incoming push message into a system notification that opens the splash screen when
 * tapped. onMessageReceived reads the title and body from the message's data map and passes them
 * to buildNotif, which registers the channel on newer Android versions and posts the notification;
 * foregrounded then decides whether to also call Utilities while the app is visible. Any exception
 * on this path is printed and swallowed, so a bad message yields no notification but does not stop
 * the service.
 */
package com.example.myapplication.Service;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.example.myapplication.R;
import com.example.myapplication.UI.Activities.SplashActivity;
import com.example.myapplication.Utilities.Utilities;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonSyntaxException;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG= MyFirebaseMessagingService.class.getSimpleName();

    /**
     * Asks the system for this process's importance; the app counts as foregrounded when it is in
     * the foreground or merely visible.
     */
    public boolean foregrounded() {
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(appProcessInfo);
        return (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(TAG, "FCM Message Id: " + remoteMessage.getMessageId());
        Log.e(TAG, "FCM Notification Message: " + remoteMessage.getNotification());
        Log.e(TAG, "FCM Data Message: " + remoteMessage.getData().toString());

        try {

            String not_id = "0";
            String type = "0";

            // Wrapping the data map in a JSONObject lets optString return an empty string for an
            // absent key, so a message without "title" or "body" still gives a notification, with
            // blank text.
            JSONObject myJson = new JSONObject(remoteMessage.getData());
            Log.e(TAG, "myJson: " + myJson.toString());

            String title = myJson.optString("title");
            String description = myJson.optString("body");

            // not_id and type are fixed at "0", so both parsed ints are 0 here.
            buildNotif(title, description, Integer.parseInt(not_id), Integer.parseInt(type));
            if (foregrounded()){

               Utilities.getActivity();

            }

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void buildNotif(String title, String desc, int notId, int type) {

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Context c = getApplicationContext();
        Intent intent = new Intent(c, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The current time cut to an int is both the PendingIntent request code and the
        // notification id, so messages arriving at different milliseconds get separate
        // notifications instead of replacing each other.
        int notificationId = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(c, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);


        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_stat_aref);

        String CHANNEL_ID = getString(R.string.notification_channel_id);

        NotificationCompat.Builder notBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);

        // From Lollipop on, the notification also gets the large icon and a color; older versions
        // get only the small icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notBuilder.setSmallIcon(R.drawable.ic_stat_aref);

            notBuilder.setLargeIcon(bitmap);
            notBuilder.setColor(getResources().getColor(R.color.colorText));
        } else {
            notBuilder.setSmallIcon(R.drawable.ic_stat_aref);
        }

        NotificationCompat.BigTextStyle notiStyle = new NotificationCompat.BigTextStyle();
        notiStyle.setBigContentTitle(title);
        notiStyle.bigText(desc);

        notBuilder.setContentTitle(title)
                .setContentText(desc)
                .setContentIntent(pendingIntent)
                .setSound(defaultSoundUri)
                .setAutoCancel(true)
                .setStyle(notiStyle)
                .build();

        NotificationManager notificationManager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android O and must be registered before notify; registering an
        // existing id again does not reset the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setLightColor(getColor(R.color.colorAccent));
            notificationManager.createNotificationChannel(notificationChannel);
        }

        notificationManager.notify(notificationId, notBuilder.build());
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
    }
}
