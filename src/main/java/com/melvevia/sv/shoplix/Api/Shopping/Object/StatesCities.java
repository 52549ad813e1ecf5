package com.melvevia.sv.shoplix.Api.Shopping.Object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One state, or one city of a state, as the states and cities calls list them.
 */
public class StatesCities {
    @SerializedName("stateID")
    @Expose
    public int stateID;
    @SerializedName("stateName")
    @Expose
    public String stateName;
    @SerializedName("cityID")
    @Expose
    public int cityID;
    @SerializedName("cityName")
    @Expose
    public String cityName;

    public int getStateID() {
        return stateID;
    }

    public int getCityID() {
        return cityID;
    }
}
