/*
 * Receives Firebase Cloud Messaging messages and sends their text either to the running UI or to
 * the notification tray. The body of a notification payload reaches the app only in the
 * foreground, as a "pushNotification" local broadcast plus a sound. A "message" entry in the data
 * payload does the same in the foreground, and in the background posts a tray notification that
 * opens MainActivity. NotificationUtils performs the foreground check, plays the sound and shows
 * the notification.
 */
package com.zaldelio.azcontent.data.service;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zaldelio.azcontent.ui.activities.MainActivity;
import com.zaldelio.azcontent.util.NotificationUtils;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();

    /**
     * Holds the NotificationUtils created by the most recent show method; each call replaces it.
     */
    private NotificationUtils notificationUtils;

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Log.e(TAG, "From: " + message.getFrom());

        if (message == null)
            return;

        // Check if message contains a notification payload.
        if (message.getNotification() != null) {
            // A message may carry both a notification and a data payload, and then both branches
            // run.
            Log.e(TAG, "Notification Body: " + message.getNotification().getBody());
            handleNotification(message.getNotification().getBody());
        }

        // Check if message contains a data payload.
        if (message.getData().size() > 0) {
            Log.e(TAG, "Data Payload: " + message.getData().toString());

            // Only the "message" key is used, and other data keys are just logged above. An
            // exception thrown while handling it is caught and logged, so it does not escape
            // onMessageReceived.
            try {

                if (message.getData().containsKey("message")) {

                    String mensaje = message.getData().get("message");
                    handleDataMessage(mensaje);
                }


            } catch (Exception e) {
                Log.e(TAG, "Exception: " + e.getMessage());
            }
        }
    }

    private void handleNotification(String message) {
        // When the app is in the background, this method does nothing with the body.
        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
            // app is in foreground, broadcast the push message
            Intent pushNotification = new Intent("pushNotification");
            pushNotification.putExtra("message", message);
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

            // play notification sound
            NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
            notificationUtils.playNotificationSound();
        }
    }

    private void handleDataMessage(String mensaje) {

        Log.e(TAG, " Mensaje: " + mensaje);

        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
            // app is in foreground, broadcast the push message
            Intent pushNotification = new Intent("pushNotification");
            pushNotification.putExtra("message", mensaje);
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

            // play notification sound
            NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
            notificationUtils.playNotificationSound();
        } else {
            // app is in background, show the notification in notification tray
            Intent resultIntent = new Intent(getApplicationContext(), MainActivity.class);
            resultIntent.putExtra("message", mensaje);

            showNotificationMessage(getApplicationContext(), mensaje, resultIntent);
        }
    }


    /**
     * Showing notification with text only
     */
    private void showNotificationMessage(Context context, String message, Intent intent) {
        notificationUtils = new NotificationUtils(context);
        // These flags start MainActivity in a fresh task and clear any activities that task
        // already held.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(message, intent);
    }

    /**
     * Showing notification with text and image
     */
    private void showNotificationMessageWithBigImage(Context context, String message, Intent intent, String imageUrl) {
        // Works like showNotificationMessage but also passes an image URL on to NotificationUtils.
        notificationUtils = new NotificationUtils(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(message, intent, imageUrl);
    }

}
