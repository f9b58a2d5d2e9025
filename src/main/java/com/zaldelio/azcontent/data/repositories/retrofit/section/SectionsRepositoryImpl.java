package com.zaldelio.azcontent.data.repositories.retrofit.section;

import com.zaldelio.azcontent.data.entities.Response;
import com.zaldelio.azcontent.data.entities.Section;
import com.zaldelio.azcontent.data.repositories.RepositoryListener;
import com.zaldelio.azcontent.data.repositories.retrofit.ServiceManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

public class SectionsRepositoryImpl {

    private ServiceManager serviceManager = ServiceManager.getInstance();

    /**
     * Loads all sections asynchronously; the listener gets the inner list from the envelope, or a
     * failure message.
     */
    public void getSections(final RepositoryListener<ArrayList<Section>> callback) {
        serviceManager.getSectionsInterface().getSections().enqueue(new Callback<Response<ArrayList<Section>>>() {
            @Override
            public void onResponse(Call<Response<ArrayList<Section>>> call, retrofit2.Response<Response<ArrayList<Section>>> response) {
                // The envelope's payload is handed on as is, so an empty list reaches the listener
                // as a success; a null body, from a non-2xx reply or an empty body, is a failure.
                if (response.body() != null)
                    callback.onSuccess(response.body().getResponse());
                else
                    callback.onFailed("There's been an internal error. Try again.");
            }

            @Override
            public void onFailure(Call<Response<ArrayList<Section>>> call, Throwable t) {
                // Only the localized message of the throwable is passed on; the exception itself
                // is dropped.
                callback.onFailed(t.getLocalizedMessage());
            }
        });

    }
}
