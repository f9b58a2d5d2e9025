/*
 * Retrofit GET on map/get/all, the path FindUsInterface also calls, read here as a Map.
 */
package com.zaldelio.azcontent.data.repositories.retrofit.maps;

import com.zaldelio.azcontent.data.entities.Map;
import com.zaldelio.azcontent.data.entities.Response;

import retrofit2.Call;
import retrofit2.http.GET;

public interface MapInterface {

    @GET("map/get/all")
    Call<Response<Map>> getMap();
}
