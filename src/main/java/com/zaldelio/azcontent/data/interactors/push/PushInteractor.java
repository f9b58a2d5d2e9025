/*
 * Sends a push token to a repository for registration and relays the result string or the error
 * message to the data output.
 */
package com.zaldelio.azcontent.data.interactors.push;

import com.zaldelio.azcontent.data.repositories.RepositoryListener;
import com.zaldelio.azcontent.data.repositories.retrofit.push.PushRepositoryImpl;

public class PushInteractor implements PushProvider.Interactor {

    PushRepositoryImpl repository;
    PushProvider.DataOutput output;

    public PushInteractor(PushProvider.DataOutput output) {
        repository = new PushRepositoryImpl();
        this.output = output;
    }

    @Override
    public void registerPushToken(String token) {
        // The repository's onFailed is mapped to the output's onFailure, the name this provider
        // uses; the success string is forwarded as is.
        repository.registerPushToken(token, new RepositoryListener<String>() {
            @Override
            public void onSuccess(String result) {
                output.onSuccess(result);
            }

            @Override
            public void onFailed(String error) {
                output.onFailure(error);
            }
        });
    }
}
