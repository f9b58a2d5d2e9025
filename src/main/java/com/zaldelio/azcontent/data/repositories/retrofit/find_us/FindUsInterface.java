/*
 * Retrofit GET on map/get/all whose reply wraps a FindUs.
 */
package com.zaldelio.azcontent.data.repositories.retrofit.find_us;

import com.zaldelio.azcontent.data.entities.FindUs;
import com.zaldelio.azcontent.data.entities.Response;

import retrofit2.Call;
import retrofit2.http.GET;

public interface FindUsInterface {

    @GET("map/get/all")
    Call<Response<FindUs>> getFindUs();
}
