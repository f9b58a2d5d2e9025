/*
 * Loads the Map entity with one asynchronous Retrofit call through the shared ServiceManager, then
 * reports the unwrapped value or an error to a RepositoryListener.
 */
package com.zaldelio.azcontent.data.repositories.retrofit.maps;

import com.zaldelio.azcontent.data.entities.Map;
import com.zaldelio.azcontent.data.entities.Response;
import com.zaldelio.azcontent.data.repositories.RepositoryListener;
import com.zaldelio.azcontent.data.repositories.retrofit.ServiceManager;

import retrofit2.Call;
import retrofit2.Callback;

public class MapRepositoryImpl {

    /**
     * Set once from ServiceManager.getInstance(). It is not private, so other classes in this
     * package can read or replace it.
     */
    ServiceManager serviceManager;

    public MapRepositoryImpl() {
        serviceManager = ServiceManager.getInstance();
    }

    public void getMap(final RepositoryListener<Map> callback){
        serviceManager.getMapInterface().getMap().enqueue(new Callback<Response<Map>>() {
            @Override
            public void onResponse(Call<Response<Map>> call, retrofit2.Response<Response<Map>> response) {

                // Non-2xx replies arrive with a null body and take the fixed-message failure path.
                if(response.body() != null){
                    callback.onSuccess(response.body().getResponse());
                }else{
                    callback.onFailed("There's been an internal error. Try again.");
                }

            }

            @Override
            public void onFailure(Call<Response<Map>> call, Throwable throwable) {
                callback.onFailed(throwable.getLocalizedMessage());
            }
        });
    }
}
