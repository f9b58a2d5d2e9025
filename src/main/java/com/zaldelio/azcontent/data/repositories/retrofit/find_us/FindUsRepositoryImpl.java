/*
 * Loads the FindUs data with one asynchronous Retrofit call, then hands the unwrapped value, or an
 * error message, to a RepositoryListener.
 */
package com.zaldelio.azcontent.data.repositories.retrofit.find_us;

import com.zaldelio.azcontent.data.entities.FindUs;
import com.zaldelio.azcontent.data.entities.Response;
import com.zaldelio.azcontent.data.repositories.RepositoryListener;
import com.zaldelio.azcontent.data.repositories.retrofit.ServiceManager;

import retrofit2.Call;
import retrofit2.Callback;

public class FindUsRepositoryImpl {

    private ServiceManager serviceManager;

    public FindUsRepositoryImpl() {
        serviceManager = ServiceManager.getInstance();
    }

    public void getFindUs(final RepositoryListener<FindUs> callback){
        serviceManager.getFindUsInterface().getFindUs().enqueue(new Callback<Response<FindUs>>() {
            @Override
            public void onResponse(Call<Response<FindUs>> call, retrofit2.Response<Response<FindUs>> response) {
                // Retrofit gives a null body for any non-2xx status, and that becomes a fixed
                // failure message. A null inner value still goes to onSuccess.
                if(response.body() != null){
                    callback.onSuccess(response.body().getResponse());
                }else{
                    callback.onFailed("There's been an internal error. Try again.");
                }
            }

            @Override
            public void onFailure(Call<Response<FindUs>> call, Throwable throwable) {
                // Transport or parsing errors pass on the exception's localized message, which may
                // be null.
                callback.onFailed(throwable.getLocalizedMessage());
            }
        });
    }
}
