/*
 * Retrofit declarations for the team endpoints: a GET for the whole member list and a form POST
 * that fetches a single Person.
 */
package com.zaldelio.azcontent.data.repositories.retrofit.team;

import com.zaldelio.azcontent.data.entities.Person;
import com.zaldelio.azcontent.data.entities.Response;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface TeamInterface {

    @GET("team/get/all")
    Call<Response<ArrayList<Person>>> getTeam();

    /**
     * FormUrlEncoded turns each FieldMap entry into a form field in the POST body.
     */
    @FormUrlEncoded
    @POST("team/get/person")
    Call<Response<Person>> getPersonDetail(@FieldMap Map<String,String> map);

}
