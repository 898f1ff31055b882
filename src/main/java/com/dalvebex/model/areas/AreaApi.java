/*
 * Retrofit interface for the debug configuration endpoint: a GET returns the available areas, and
 * a form POST selects one by country code.
 */
package com.dalvebex.model.areas;

import com.dalvebex.model.BooleanResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface AreaApi {

    @GET("/debug/config")
    Observable<AreasList> getAreasList();

    @FormUrlEncoded
    @POST("/debug/config")
    Observable<BooleanResult> setArea(@Field("debug_country") String countryCode);


}
