/*
 * Carries either a date range or an ID pair, chosen by constructor, and the pair not set stays
 * null or 0. Only request is public, so it is filled by direct assignment.
 */
package com.melvevia.sv.shoplix.Api.Networking.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataTypeRequest {

    @SerializedName("request")
    @Expose
    public DataTypeRequest request;

    String FromDate, ToDate;

    public DataTypeRequest(String FromDate, String ToDate) {
        this.FromDate = FromDate;
        this.ToDate = ToDate;
    }

    int ID, RewardID;

    public DataTypeRequest(int ID, int RewardID) {
        this.ID = ID;
        this.RewardID = RewardID;
    }
}
