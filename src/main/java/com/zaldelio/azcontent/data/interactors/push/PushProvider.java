/*
 * Contract for registering a push token; the output receives a result string or an error.
 */
package com.zaldelio.azcontent.data.interactors.push;

public interface PushProvider {

    interface DataOutput {
        void onSuccess(String token);

        void onFailure(String error);
    }

    interface Interactor {
        void registerPushToken(String token);
    }
}
