/*
 * Registers a device push token with the backend. registerPushToken wraps the raw string in a
 * Token, posts it through the ServiceManager's PushInterface and enqueues the call, returning at
 * once. The listener later gets either the envelope's String payload or an error message.
 */
package com.zaldelio.azcontent.data.repositories.retrofit.push;

import com.zaldelio.azcontent.data.entities.Response;
import com.zaldelio.azcontent.data.entities.Token;
import com.zaldelio.azcontent.data.repositories.RepositoryListener;
import com.zaldelio.azcontent.data.repositories.retrofit.ServiceManager;

import retrofit2.Call;
import retrofit2.Callback;

public class PushRepositoryImpl {

    private ServiceManager serviceManager = ServiceManager.getInstance();

    public void registerPushToken(String pushToken, final RepositoryListener<String> callback) {
        // The string is handed to Token without any check here, so whatever the caller passes is
        // what gets sent.
        Token token = new Token(pushToken);
        serviceManager.getPushInterface().registerToken(token).enqueue(new Callback<Response<String>>() {
            @Override
            public void onResponse(Call<Response<String>> call, retrofit2.Response<Response<String>> response) {
                // A null body, from a non-2xx reply or an empty body, is reported as a failure,
                // as in the pay TV and team list calls.
                if (response.body() != null)
                    callback.onSuccess(response.body().getResponse());
                else
                    callback.onFailed("There's been an internal error. Try again.");
            }

            @Override
            public void onFailure(Call<Response<String>> call, Throwable t) {
                // Network and decoding errors arrive here. The listener gets the throwable's
                // localized message, which Throwable allows to be null.
                callback.onFailed(t.getLocalizedMessage());
            }
        });
    }
}
