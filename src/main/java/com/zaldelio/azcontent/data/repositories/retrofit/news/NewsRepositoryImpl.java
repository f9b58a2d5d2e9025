/*
 * Fetches the news list and single articles through the Retrofit news service, then reports each
 * unwrapped Response, or an error message, to a RepositoryListener. The calls are enqueued, so the
 * methods return at once and the listener runs later from Retrofit's callback.
 */
package com.zaldelio.azcontent.data.repositories.retrofit.news;

import com.zaldelio.azcontent.data.entities.News;
import com.zaldelio.azcontent.data.entities.Response;
import com.zaldelio.azcontent.data.repositories.RepositoryListener;
import com.zaldelio.azcontent.data.repositories.retrofit.ServiceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

public class NewsRepositoryImpl {

    private ServiceManager serviceManager;

    public NewsRepositoryImpl() {
        serviceManager = ServiceManager.getInstance();
    }

    public void getNews(final RepositoryListener<ArrayList<News>> callback){
        serviceManager.getNewsInterface().getNews().enqueue(new Callback<Response<ArrayList<News>>>() {
            @Override
            public void onResponse(Call<Response<ArrayList<News>>> call, retrofit2.Response<Response<ArrayList<News>>> response) {
                // Retrofit gives a null body for non-2xx statuses, so those and empty replies
                // share one fixed message. A null inner list still counts as success.
                if(response.body() != null){
                    callback.onSuccess(response.body().getResponse());
                }else{
                    callback.onFailed("There's been an internal error. Try again.");
                }
            }

            @Override
            public void onFailure(Call<Response<ArrayList<News>>> call, Throwable throwable) {
                // Network or parsing failures pass on the exception's localized message, which may
                // be null.
                callback.onFailed(throwable.getLocalizedMessage());
            }
        });
    }

    public void getNewsDetail(String newsId, final RepositoryListener<News> callback){
        Map<String, String> map = new HashMap<>();
        // The article id is sent as the form field "id".
        map.put("id", newsId);

        serviceManager.getNewsInterface().getNewsDetail(map).enqueue(new Callback<Response<News>>() {
            @Override
            public void onResponse(Call<Response<News>> call, retrofit2.Response<Response<News>> response) {
                // Same body check as the list request.
                if(response.body() != null){
                    callback.onSuccess(response.body().getResponse());
                }else{
                    callback.onFailed("There's been an internal error. Try again.");
                }
            }

            @Override
            public void onFailure(Call<Response<News>> call, Throwable throwable) {
                callback.onFailed(throwable.getLocalizedMessage());
            }
        });
    }
}
