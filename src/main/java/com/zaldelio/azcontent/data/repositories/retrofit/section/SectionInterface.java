/*
 * Retrofit declaration of a GET to sections/get/all, decoded into a Response envelope holding a
 * list of Section.
 */
package com.zaldelio.azcontent.data.repositories.retrofit.section;

import com.zaldelio.azcontent.data.entities.Response;
import com.zaldelio.azcontent.data.entities.Section;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;

public interface SectionInterface {

    @GET("sections/get/all")
    Call<Response<ArrayList<Section>>> getSections();

}
