/*
 * Retrofit declaration of a GET to paytv/get/all, whose reply is decoded into a Response envelope
 * holding a list of PayTv.
 */
package com.zaldelio.azcontent.data.repositories.retrofit.pay_tv;

import com.zaldelio.azcontent.data.entities.PayTv;
import com.zaldelio.azcontent.data.entities.Response;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;

public interface PayTvInterface {

    @GET("paytv/get/all")
    Call<Response<ArrayList<PayTv>>> getPayTv();

}
