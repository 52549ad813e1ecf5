/*
 * Carries one conversion-rate reply: the conversion id, the source and target currency ids, and
 * the rate as a double, plus status, message and version flag. Once Gson has filled the values,
 * they can only be read through getters.
 */
package com.melvevia.sv.shoplix.Api.Networking.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetLiveRateResponse {


    @Expose
    @SerializedName("conversionId")
     int conversionId;

    @Expose
    @SerializedName("fromCurrId")
     int fromCurrId;

    @Expose
    @SerializedName("toCurrId")
     int toCurrId;

    /**
     * A missing rate decodes as 0.0, the same as a real zero rate.
     */
    @Expose
    @SerializedName("liveRate")
     double liveRate;

    @Expose
    @SerializedName("statuscode")
    int statuscode;

    @Expose
    @SerializedName("msg")
    String msg;

    @Expose
    @SerializedName("isVersionValid")
    boolean isVersionValid;

    public int getConversionId() {
        return conversionId;
    }

    public int getFromCurrId() {
        return fromCurrId;
    }

    public int getToCurrId() {
        return toCurrId;
    }

    public double getLiveRate() {
        return liveRate;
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
}
