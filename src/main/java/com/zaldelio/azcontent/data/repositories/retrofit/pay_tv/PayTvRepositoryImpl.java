/*
 * Fetches the pay TV list asynchronously and reports the outcome to a RepositoryListener. getPayTv
 * builds the call through the ServiceManager's PayTvInterface and enqueues it, so it returns at
 * once. Later, one of the listener's onSuccess or onFailed runs, depending on how Retrofit
 * completes the call.
 */
package com.zaldelio.azcontent.data.repositories.retrofit.pay_tv;

import com.zaldelio.azcontent.data.entities.PayTv;
import com.zaldelio.azcontent.data.entities.Response;
import com.zaldelio.azcontent.data.repositories.RepositoryListener;
import com.zaldelio.azcontent.data.repositories.retrofit.ServiceManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

public class PayTvRepositoryImpl {

    private ServiceManager serviceManager = ServiceManager.getInstance();

    public void getPayTv(final RepositoryListener<ArrayList<PayTv>> callback) {

        serviceManager.getPayTvInterface().getPayTv().enqueue(new Callback<Response<ArrayList<PayTv>>>() {
            @Override
            public void onResponse(Call<Response<ArrayList<PayTv>>> call, retrofit2.Response<Response<ArrayList<PayTv>>> response) {
                // Retrofit leaves body() null for non-2xx replies, and those become the generic
                // message. A 2xx body's payload goes to onSuccess as is, even when it is null.
                if (response.body() != null)
                    callback.onSuccess(response.body().getResponse());
                else
                    callback.onFailed("There's been an internal error. Try again.");
            }

            @Override
            public void onFailure(Call<Response<ArrayList<PayTv>>> call, Throwable t) {
                callback.onFailed(t.getLocalizedMessage());
            }
        });


    }
}
