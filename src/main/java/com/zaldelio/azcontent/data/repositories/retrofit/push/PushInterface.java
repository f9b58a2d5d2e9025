/*
 * Retrofit declaration of a POST to push/register that sends a Token as the request body and
 * expects a Response envelope holding a String.
 */
package com.zaldelio.azcontent.data.repositories.retrofit.push;

import com.zaldelio.azcontent.data.entities.Response;
import com.zaldelio.azcontent.data.entities.Token;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PushInterface {

    @POST("push/register")
    Call<Response<String>> registerToken(@Body Token token);

}
