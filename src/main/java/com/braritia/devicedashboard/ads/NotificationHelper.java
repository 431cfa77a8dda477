/*
 * Posts a single app notification with the given title and text that reopens the app at the splash
 * screen. It is a singleton reached through instance. On Android 8 and later it first registers a
 * notification channel, because builders there need a channel id.
 */
package com.braritia.devicedashboard.ads;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.braritia.devicedashboard.R;
import com.braritia.devicedashboard.view.splash.SplashActivity;

public final class NotificationHelper {

    public static final NotificationHelper instance = new NotificationHelper();

    private static final String CHANNEL_ID = "reminders";
    /**
     * The fixed id means each new post replaces the notification already shown instead of adding
     * another.
     */
    private static final int NOTIFICATION_ID = 1;

    private NotificationHelper() {
    }

    /**
     * Posts one notification that opens the app from the splash screen when tapped and then goes
     * away.
     */
    public void showNotification(Context context, String title, String text) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with the same id on every call does not produce a second channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Intent intent = new Intent(context, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls and
        // updates it to the newest intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
