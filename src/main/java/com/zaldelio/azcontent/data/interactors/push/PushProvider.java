package com.zaldelio.azcontent.data.interactors.push;

/**
 * Contract for push token registration.
 */
public interface PushProvider {

    /**
     * The interface is named DataOuput, and implementers have to use that exact spelling.
     */
    interface DataOuput {
        void onSuccess(String token);

        void onFailure(String error);
    }

    interface Interactor {
        void registerPushToken(String token);
    }
}
