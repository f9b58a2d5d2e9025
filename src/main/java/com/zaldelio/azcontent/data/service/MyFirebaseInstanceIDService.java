/*
 * Handles Firebase registration token refreshes: each new token is saved to private shared
 * preferences, sent to the backend through a PushInteractor, and announced inside the app with a
 * local broadcast. The service is also the interactor's DataOutput, so the registration result
 * comes back to onSuccess or onFailure, which only log it.
 */
package com.zaldelio.azcontent.data.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.zaldelio.azcontent.data.interactors.push.PushInteractor;
import com.zaldelio.azcontent.data.interactors.push.PushProvider;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService implements PushProvider.DataOutput {

    private static final String TAG = MyFirebaseInstanceIDService.class.getSimpleName();

    /**
     * Built during field initialisation with this service as its listener, so one interactor
     * exists for each service instance.
     */
    private PushProvider.Interactor mPushInteractor = new PushInteractor(this);

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        storeRegIdInPref(refreshedToken);
        sendRegistrationToServer(refreshedToken);

        // Notify UI that registration has completed
        Intent registrationComplete = new Intent("registrationComplete");
        registrationComplete.putExtra("token", refreshedToken);
        // The local broadcast stays inside the app process; receivers listen for the
        // "registrationComplete" action and read the token from the "token" extra.
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    private void sendRegistrationToServer(final String token) {
        Log.e(TAG, "sendRegistrationToServer: " + token);
        mPushInteractor.registerPushToken(token);
    }

    private void storeRegIdInPref(String token) {
        // The file name and "regId" key must match wherever the token is read back.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("regId", token);
        editor.commit();
    }

    @Override
    public void onSuccess(String message) {
        Log.e(TAG, "sendRegistrationToServer Success ");
    }

    @Override
    public void onFailure(String message) {
        Log.e(TAG, "sendRegistrationToServer Failed " + message);
    }
}
