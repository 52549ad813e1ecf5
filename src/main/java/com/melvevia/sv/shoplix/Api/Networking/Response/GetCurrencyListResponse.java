/*
 * Holds a currency-list reply: status, message and version flag, details of one fiat currency
 * (technology id, currency id, image, symbol and name), and a list of live-rate entries under
 * data. Gson fills the package-private fields, and the class exposes only getters.
 */
package com.melvevia.sv.shoplix.Api.Networking.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melvevia.sv.shoplix.Api.Networking.Object.LiveRateData;

import java.util.ArrayList;

public class GetCurrencyListResponse {

    @Expose
    @SerializedName("statuscode")
    int statuscode;

    @Expose
    @SerializedName("msg")
    String msg;

    @Expose
    @SerializedName("isVersionValid")
    boolean isVersionValid;


    @Expose
    @SerializedName("fiatTechnologyId")
    int fiatTechnologyId;

    @Expose
    @SerializedName("fiatCurrID")
    int fiatCurrID;

    @Expose
    @SerializedName("fiatImageUrl")
    String fiatImageUrl;

    @Expose
    @SerializedName("fiatCurrSymbol")
    String fiatCurrSymbol;

    @Expose
    @SerializedName("fiatCurrName")
    String fiatCurrName;

    @Expose
    @SerializedName("data")
    ArrayList<LiveRateData> data;

    public int getStatuscode() {
        return statuscode;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isVersionValid() {
        return isVersionValid;
    }

    public int getFiatTechnologyId() {
        return fiatTechnologyId;
    }

    public int getFiatCurrID() {
        return fiatCurrID;
    }

    public String getFiatImageUrl() {
        return fiatImageUrl;
    }

    public String getFiatCurrSymbol() {
        return fiatCurrSymbol;
    }

    public String getFiatCurrName() {
        return fiatCurrName;
    }

    public ArrayList<LiveRateData> getData() {
        return data;
    }
}
