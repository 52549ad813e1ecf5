package com.melvevia.sv.shoplix.Api.Networking.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melvevia.sv.shoplix.Api.Networking.Object.RewardDetailsData;

import java.util.List;

/**
 * Reply of the reward target and reward detail calls.
 */
public class GetRewardDetailResponse {
    @SerializedName("statuscode")
    @Expose
    int statuscode;
    @SerializedName("msg")
    @Expose
    String msg;
    @SerializedName("isVersionValid")
    @Expose
    boolean isVersionValid;
    @SerializedName("data")
    @Expose
    List<RewardDetailsData> data;

    public int getStatuscode() {
        return statuscode;
    }

    public String getMsg() {
        return msg;
    }

    public boolean getIsVersionValid() {
        return isVersionValid;
    }

    public List<RewardDetailsData> getData() {
        return data;
    }
}
