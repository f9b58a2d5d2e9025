/*
 * Retrofit declarations for the news list and for a single article, with each reply wrapped in
 * Response.
 */
package com.zaldelio.azcontent.data.repositories.retrofit.news;

import com.zaldelio.azcontent.data.entities.News;
import com.zaldelio.azcontent.data.entities.Response;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface NewsInterface {

    @GET("news/get/all")
    Call<Response<ArrayList<News>>> getNews();

    /**
     * A form-encoded POST whose map entries become the form fields that select the article.
     */
    @FormUrlEncoded
    @POST("news/get/article")
    Call<Response<News>> getNewsDetail(@FieldMap Map<String, String> id);
}
