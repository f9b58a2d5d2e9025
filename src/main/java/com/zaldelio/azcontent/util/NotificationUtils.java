/*
 * Builds and posts tray notifications for push messages, plays the default notification sound, and
 * reports whether the app has a foreground process. showNotificationMessage creates the channel on
 * Android O and later, wraps the intent for the tap, and uses a big-picture style when the image
 * URL gives a bitmap and big text otherwise, then posts under one fixed id.
 */
package com.zaldelio.azcontent.util;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.text.TextUtils;

import com.zaldelio.azcontent.R;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * Tray notifications and the notification sound for push messages.
 */
public class NotificationUtils {

    private static final String CHANNEL_ID = "push";
    /**
     * Every message is posted under this single id, so a new one replaces the one still showing
     * instead of stacking.
     */
    private static final int NOTIFICATION_ID = 100;

    private Context context;

    public NotificationUtils(Context context) {
        this.context = context;
    }

    /**
     * Shows the message in the tray; a tap opens the given intent.
     */
    public void showNotificationMessage(String message, Intent intent) {
        showNotificationMessage(message, intent, null);
    }

    /**
     * Same, with the picture at imageUrl under the text when it can be loaded.
     */
    public void showNotificationMessage(String message, Intent intent, String imageUrl) {
        if (TextUtils.isEmpty(message)) return;

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second one, so repeating
            // this for each message leaves a single channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        // With request code 0 and FLAG_UPDATE_CURRENT, each new message replaces the extras of the
        // previous pending intent; FLAG_IMMUTABLE stops whoever fires it from changing the intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        // A null or empty URL skips the download, and a failed download also gives null, so both
        // fall back to the big-text style.
        Bitmap bitmap = TextUtils.isEmpty(imageUrl) ? null : getBitmapFromUrl(imageUrl);
        if (bitmap != null) {
            builder.setStyle(new Notification.BigPictureStyle().bigPicture(bitmap).setSummaryText(message));
        } else {
            builder.setStyle(new Notification.BigTextStyle().bigText(message));
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    private Bitmap getBitmapFromUrl(String imageUrl) {
        try (InputStream input = new URL(imageUrl).openStream()) {
            // decodeStream returns null for bytes that are not an image, and any exception, such
            // as a malformed URL or a network error, is turned into null too.
            return BitmapFactory.decodeStream(input);
        } catch (Exception e) {
            return null;
        }
    }

    public void playNotificationSound() {
        Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (ringtone != null) {
            ringtone.play();
        }
    }

    /**
     * True unless one of the app's processes is in the foreground.
     */
    public static boolean isAppIsInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // A null process list means no foreground process is found, so the method reports
        // background.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    // A foreground process counts only when its package list contains this app's
                    // package name.
                    for (String activeProcess : process.pkgList) {
                        if (activeProcess.equals(context.getPackageName())) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }
}
