/*
 * Wraps a renewal report reply: status, message, version flag, a list of renewal rows, and a
 * separate list of top-up entries under data.
 */
package com.melvevia.sv.shoplix.Api.Networking.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melvevia.sv.shoplix.Api.Networking.Object.TopUpListData;

import java.util.ArrayList;

public class RenewalReportResponse {
    @Expose
    @SerializedName("statuscode")
    public int statuscode;

    @Expose
    @SerializedName("msg")
    public String msg;

    @Expose
    @SerializedName("isVersionValid")
    public boolean isVersionValid;

    @Expose
    @SerializedName("renewalReportlist")
    public ArrayList<RenewalReportData> renewalReportlist;

    /**
     * Private, with a getter but no setter, so only Gson fills this list.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<TopUpListData> data;

    public int getStatuscode() {
        return statuscode;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isVersionValid() {
        return isVersionValid;
    }

    public ArrayList<RenewalReportData> getRenewalReportlist() {
        return renewalReportlist;
    }


    public ArrayList<TopUpListData> getData() {
        return data;
    }

}
