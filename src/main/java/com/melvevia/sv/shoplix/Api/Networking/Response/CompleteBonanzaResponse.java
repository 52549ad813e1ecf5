/*
 * Gson target for the reward list reply: a status code, a message, a version flag and
 * rewardMaster, a list of CompleteBonanza entries, each of which can hold its own rewardList. The
 * fields are public and also exposed through getters.
 */
package com.melvevia.sv.shoplix.Api.Networking.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompleteBonanzaResponse {

    @SerializedName("statuscode")
    @Expose
    public int statuscode;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("isVersionValid")
    @Expose
    public boolean isVersionValid;
    /**
     * Stays null when the reply has no "rewardMaster" key.
     */
    @SerializedName("rewardMaster")
    @Expose
    public List<CompleteBonanza> rewardMaster = null;

    public int getStatuscode() {
        return statuscode;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isVersionValid() {
        return isVersionValid;
    }

    public List<CompleteBonanza> getRewardMaster() {
        return rewardMaster;
    }
}
