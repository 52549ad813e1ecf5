/*
 * Retrofit endpoints resolved against the base URL that ApiClient uses: the distributor list POST
 * and the two shopping GETs for states and cities.
 */
package com.melvevia.sv.shoplix.ApiHits;

import com.melvevia.sv.shoplix.Api.Fintech.Request.CityStateRequest;
import com.melvevia.sv.shoplix.Api.Fintech.Response.DistributorListResponse;
import com.melvevia.sv.shoplix.Api.Shopping.Response.StatesCitiesResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FintechEndPointInterface {

    @POST("App/GetDistributorList")
    Call<DistributorListResponse> getDistributorList(@Body CityStateRequest request);

    @GET("Shopping/GetStates")
    Call<StatesCitiesResponse> getStates();

    /**
     * stateId goes in the query string, so 7 requests Shopping/GetCities?stateId=7.
     */
    @GET("Shopping/GetCities")
    Call<StatesCitiesResponse> getCities(@Query("stateId") int stateId);
}
