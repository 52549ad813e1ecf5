/*
 * Gson model of the states and cities replies, shared by both calls.
 */
package com.melvevia.sv.shoplix.Api.Shopping.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melvevia.sv.shoplix.Api.Shopping.Object.StatesCities;

import java.util.List;

public class StatesCitiesResponse {
    @SerializedName("status")
    @Expose
    public boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * The JSON key is data although the field is named statesCities.
     */
    @SerializedName("data")
    @Expose
    public List<StatesCities> statesCities;

    /**
     * ApiShoppingUtilMethods passes a reply on only when this is true.
     */
    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<StatesCities> getStatesCities() {
        return statesCities;
    }
}
