/*
 * Fetches the catalog list and single product details through the Retrofit catalog service,
 * unwraps each Response envelope and passes the result to a RepositoryListener. Both requests are
 * enqueued, so the methods return at once and the listener is called later from Retrofit's
 * callback.
 */
package com.zaldelio.azcontent.data.repositories.retrofit.catalog;

import com.zaldelio.azcontent.data.entities.Catalog;
import com.zaldelio.azcontent.data.entities.Product;
import com.zaldelio.azcontent.data.entities.Response;
import com.zaldelio.azcontent.data.repositories.RepositoryListener;
import com.zaldelio.azcontent.data.repositories.retrofit.ServiceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

public class CatalogRepositoryImpl {

    private ServiceManager serviceManager;

    public CatalogRepositoryImpl() {
        serviceManager = ServiceManager.getInstance();
    }

    public void getCatalog(final RepositoryListener<ArrayList<Catalog>> callback){
        serviceManager.getCatalogInterface().getCatalogs().enqueue(new Callback<Response<ArrayList<Catalog>>>() {
            @Override
            public void onResponse(Call<Response<ArrayList<Catalog>>> call, retrofit2.Response<Response<ArrayList<Catalog>>> response) {

                // Retrofit leaves body() null for a non-2xx status, so server errors and empty
                // bodies share one fixed message. A body whose inner response is null still goes
                // to onSuccess.
                if(response.body() != null){
                    callback.onSuccess(response.body().getResponse());
                }else{
                    callback.onFailed("There's been an internal error. Try again.");
                }

            }

            @Override
            public void onFailure(Call<Response<ArrayList<Catalog>>> call, Throwable throwable) {
                // Network or conversion failures pass on the exception's localized message, which
                // can be null.
                callback.onFailed(throwable.getLocalizedMessage());
            }
        });
    }

    public void getProducDetail(String productId, final RepositoryListener<Product> callback) {
        // The product id is sent in a form field named "id".
        Map<String, String> map = new HashMap<>();
        map.put("id", productId);

        serviceManager.getCatalogInterface().getProduct(map).enqueue(new Callback<Response<Product>>() {
            @Override
            public void onResponse(Call<Response<Product>> call, retrofit2.Response<Response<Product>> response) {
                if(response.body() != null){
                    // Same body check as the catalog list, and a null product inside the envelope
                    // still counts as success.
                    callback.onSuccess(response.body().getResponse());
                }else{
                    callback.onFailed("There's been an internal error. Try again.");
                }
            }

            @Override
            public void onFailure(Call<Response<Product>> call, Throwable throwable) {
                callback.onFailed(throwable.getLocalizedMessage());
            }
        });
    }
}
