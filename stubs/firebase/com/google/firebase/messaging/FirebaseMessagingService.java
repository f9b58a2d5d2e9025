// Stand-in for Firebase's messaging service (no Firebase SDK is served here): a plain Service
// whose onMessageReceived the push service, or a run or test acting for it, calls. Not Firebase's
// own code.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
