// Stand-in for Firebase's token service (no Firebase SDK is served here): a plain Service whose
// onTokenRefresh the push service, or a run or test acting for it, calls. Not Firebase's own code.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
