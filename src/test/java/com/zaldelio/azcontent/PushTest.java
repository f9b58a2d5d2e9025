/*
 * Robolectric tests of push handling. MyFirebaseInstanceIDService sends a refreshed token to the
 * ContentServer, saves it and broadcasts it locally. MyFirebaseMessagingService shows incoming
 * messages as a toast while the app is in front, or as a tray notification in the background.
 * receive creates the service, delivers a RemoteMessage, and idles the main looper so posted UI
 * work runs. putAppInBackground reports the app's process as cached, and tray lists the
 * notifications posted.
 */
package com.zaldelio.azcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.zaldelio.azcontent.data.service.MyFirebaseInstanceIDService;
import com.zaldelio.azcontent.data.service.MyFirebaseMessagingService;
import com.zaldelio.azcontent.server.ContentServer;
import com.zaldelio.azcontent.ui.activities.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private ContentServer server;
    private Context context;

    @Before
    public void start() {
        Wait.freshGlide();
        server = ContentServer.start();
        context = RuntimeEnvironment.getApplication();
    }

    private void receive(RemoteMessage message) {
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void putAppInBackground() {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        // IMPORTANCE_CACHED makes the process look not in the foreground to code that checks
        // running processes.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        // pkgList holds this app's package, so the entry is matched to the app.
        process.pkgList = new String[] {context.getPackageName()};
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(process));
    }

    private List<Notification> tray() {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void refreshedTokenIsStoredRegisteredAndBroadcast() {
        // Collects the token from every local broadcast with the action registrationComplete.
        List<String> broadcast = new ArrayList<>();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                broadcast.add(intent.getStringExtra("token"));
            }
        }, new IntentFilter("registrationComplete"));
        // The instance id hands out one token per process, so this is the token the service will
        // send.
        String token = FirebaseInstanceId.getInstance().getToken();

        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onTokenRefresh();
        // Registration runs off the main thread, so the test waits until the server has the token.
        Wait.until(() -> server.tokens().contains(token));
        // The token is saved under regId in the ah_firebase preferences; mode 0 is MODE_PRIVATE.
        assertEquals(token, context.getSharedPreferences("ah_firebase", 0).getString("regId", null));
        // Exactly one broadcast is expected, carrying the same token.
        assertEquals(List.of(token), broadcast);
    }

    @Test
    public void refusedRegistrationIsReportedAsAFailure() {
        // Failure is switched off in finally, so later tests register normally even if the wait
        // times out.
        server.fail("push/register", true);
        try {
            Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onTokenRefresh();
            // The refusal is visible only as a log line under the service's tag.
            Wait.until(() -> ShadowLog.getLogsForTag("MyFirebaseInstanceIDService").stream()
                    .anyMatch(log -> log.msg.startsWith("sendRegistrationToServer Failed")));
        } finally {
            server.fail("push/register", false);
        }
    }

    @Test
    public void messagesInFrontAreShownByMainActivity() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // A notification payload with empty data; its body becomes the toast text.
        receive(new RemoteMessage("server", Collections.emptyMap(), new RemoteMessage.Notification("New trailer online")));
        assertEquals("New trailer online", ShadowToast.getTextOfLatestToast());

        // A data-only message, whose text comes from the message key. While the activity is in
        // front, neither case posts to the tray.
        receive(new RemoteMessage("server", Map.of("message", "Screenings start today"), null));
        assertEquals("Screenings start today", ShadowToast.getTextOfLatestToast());
        assertTrue(tray().isEmpty());
    }

    @Test
    public void dataMessageInBackgroundGoesToTheTrayAndOpensMainActivity() {
        putAppInBackground();
        // With the process cached, the same data message goes to the tray instead of a toast.
        receive(new RemoteMessage("server", Map.of("message", "Screenings start today"), null));
        assertEquals(1, tray().size());
        Notification notification = tray().get(0);
        assertEquals("Screenings start today", notification.extras.getString(Notification.EXTRA_TEXT));
        // The content PendingIntent's saved intent opens MainActivity and carries the text under
        // message.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("Screenings start today", opens.getStringExtra("message"));
    }

    @Test
    public void notificationOnlyMessageInBackgroundShowsNothing() {
        putAppInBackground();
        // A notification-only payload in the background gives neither a tray entry nor a toast.
        receive(new RemoteMessage("server", Collections.emptyMap(), new RemoteMessage.Notification("New trailer online")));
        assertTrue(tray().isEmpty());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
