/*
 * Holds a reward detail reply: status, message, app and version flags, capping, current and lapsed
 * income, a start date, and a list of nested reward entries.
 */
package com.melvevia.sv.shoplix.Api.Networking.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RewardDetailReportResponse {

    @Expose
    @SerializedName("statuscode")
    public int statuscode;

    @Expose
    @SerializedName("msg")
    public String msg;

    /**
     * isAppValid and isVersionValid come from separate keys, and each is false when its key is
     * missing.
     */
    @Expose
    @SerializedName("isAppValid")
    public boolean isAppValid;

    @Expose
    @SerializedName("isVersionValid")
    public boolean isVersionValid;

    @Expose
    @SerializedName("capingAmount")
    double capingAmount;

    @Expose
    @SerializedName("currentIncome")
    double currentIncome;

    @Expose
    @SerializedName("lapsIncome")
    double lapsIncome;

    @Expose
    @SerializedName("lapsStartDate")
    String lapsStartDate;

    @Expose
    @SerializedName("rewardDetailReport")
    ArrayList<RewardDetailReportResponse> rewardDetailReport;


    public double getCapingAmount() {
        return capingAmount;
    }

    public double getCurrentIncome() {
        return currentIncome;
    }

    public double getLapsIncome() {
        return lapsIncome;
    }

    public String getLapsStartDate() {
        return lapsStartDate;
    }

    public int getStatuscode() {
        return statuscode;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isVersionValid() {
        return isVersionValid;
    }

    public boolean isAppValid() {
        return isAppValid;
    }

    public ArrayList<RewardDetailReportResponse> getRewardDetailReport() {
        return rewardDetailReport;
    }

}
