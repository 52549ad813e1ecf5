package com.melvevia.sv.shoplix.Api.Networking.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of the calls that list rows of type T under "data": the reports and the rewards.
 */
public class ReportResponse<T> {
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
    ArrayList<T> data;

    public int getStatuscode() {
        return statuscode;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isVersionValid() {
        return isVersionValid;
    }

    public ArrayList<T> getData() {
        return data;
    }
}
