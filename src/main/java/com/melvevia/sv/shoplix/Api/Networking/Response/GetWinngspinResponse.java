package com.melvevia.sv.shoplix.Api.Networking.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melvevia.sv.shoplix.Api.Networking.Object.RewardData;

import java.util.List;

/**
 * Reply of the reward list and the reward rows calls.
 */
public class GetWinngspinResponse {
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
    List<RewardData> data;

    public int getStatuscode() {
        return statuscode;
    }

    public String getMsg() {
        return msg;
    }

    public boolean getIsVersionValid() {
        return isVersionValid;
    }

    public List<RewardData> getData() {
        return data;
    }
}
