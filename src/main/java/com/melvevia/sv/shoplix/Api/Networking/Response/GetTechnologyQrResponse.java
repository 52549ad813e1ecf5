/*
 * Holds the reply for a deposit technology: status, message and version flag, the technology id
 * and names, a tech code, an address URL, a user id, an auto-deposit flag, an address and a
 * deposit currency. Gson matches fields by key, not by declaration order, so the fields declared
 * after their getters are filled the same way as the others.
 */
package com.melvevia.sv.shoplix.Api.Networking.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTechnologyQrResponse {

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
    @SerializedName("technologyId")
    int technologyId;
    @Expose
    @SerializedName("techaddressUrl")
    String techaddressUrl;

    @Expose
    @SerializedName("technologyName")
    String technologyName;

    /**
     * technologyName and techName come from different keys and have separate getters, so each is
     * filled on its own.
     */
    @Expose
    @SerializedName("techName")
    String techName;

    @Expose
    @SerializedName("techCode")
    String techCode;

    public String getTechName() {
        return techName;
    }

    public String getTechCode() {
        return techCode;
    }

    public String getUserId() {
        return userId;
    }
    @Expose
    @SerializedName("userId")
    String userId;

    @Expose
    @SerializedName("isAutoDeposit")
    boolean isAutoDeposit;

    @Expose
    @SerializedName("address")
    String address;

    public boolean isAutoDeposit() {
        return isAutoDeposit;
    }

    public String getAddress() {
        return address;
    }

    public String getDepositCurrency() {
        return depositCurrency;
    }

    @Expose
    @SerializedName("depositCurrency")
    String depositCurrency;

    public int getStatuscode() {
        return statuscode;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isVersionValid() {
        return isVersionValid;
    }

    public int getTechnologyId() {
        return technologyId;
    }

    public String getTechaddressUrl() {
        return techaddressUrl;
    }

    public String getTechnologyName() {
        return technologyName;
    }
}
