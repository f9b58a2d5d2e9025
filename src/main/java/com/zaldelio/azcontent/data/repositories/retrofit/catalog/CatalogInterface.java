/*
 * Retrofit declarations for the catalog endpoints, with each reply wrapped in the shared Response
 * type.
 */
package com.zaldelio.azcontent.data.repositories.retrofit.catalog;

import com.zaldelio.azcontent.data.entities.Catalog;
import com.zaldelio.azcontent.data.entities.Product;
import com.zaldelio.azcontent.data.entities.Response;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface CatalogInterface {
    @GET("productions/get/all")
    Call<Response<ArrayList<Catalog>>> getCatalogs();

    /**
     * Sent as a form-encoded POST in which each map entry becomes one form field, so the caller
     * picks the field names.
     */
    @FormUrlEncoded
    @POST("productions/get/product")
    Call<Response<Product>> getProduct(@FieldMap Map<String, String> id);
}
