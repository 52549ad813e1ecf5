/*
 * Gson target for a balance reply: a status code, a message and a nested data object, exposed
 * through getters only.
 */
package com.melvevia.sv.shoplix.Api.Networking.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melvevia.sv.shoplix.Api.Networking.Object.CheckDepositBalanceData;

public class CheckDepositBalanceResponse {

    @SerializedName("statuscode")
    @Expose
    int statuscode;

    @SerializedName("msg")
    @Expose
    String msg;

/**
 * Null when the reply has no "data" key, so check it before calling into the returned object.
 */
@SerializedName("data")
@Expose
CheckDepositBalanceData data;



    public int getStatuscode() {
        return statuscode;
    }

    public String getMsg() {
        return msg;
    }

    public CheckDepositBalanceData getData() {
        return data;
    }
}
