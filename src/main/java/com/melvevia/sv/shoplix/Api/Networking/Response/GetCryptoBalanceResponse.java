/*
 * Wraps a crypto balance reply: status code, message, version flag and a single balance object
 * under data, which Gson leaves null when the key is missing. The fields are package-private with
 * getters only, so code outside this package can read them but not set them.
 */
package com.melvevia.sv.shoplix.Api.Networking.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melvevia.sv.shoplix.Api.Networking.Object.GetCryptoBalanceData;

public class GetCryptoBalanceResponse {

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
    @SerializedName("data")
    GetCryptoBalanceData data;

    public int getStatuscode() {
        return statuscode;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isVersionValid() {
        return isVersionValid;
    }

    public GetCryptoBalanceData getData() {
        return data;
    }
}
