/*
 * Holds one response payload that Gson decodes, mapping each JSON key named in @SerializedName
 * onto a field of the same name, with getters and no setters. A key missing from the JSON leaves
 * its number at 0 or its string at null.
 */
package com.melvevia.sv.shoplix.Api.Networking.Object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckDepositBalanceData {

    @SerializedName("statuscode")
    @Expose
    int statuscode;

    @SerializedName("technologyId")
    @Expose
    int technologyId;

    @SerializedName("walletId")
    @Expose
    int walletId;

    /**
     * decimalSupport is a double, not an int, so a fractional value in the JSON is kept as sent.
     */
    @SerializedName("decimalSupport")
    @Expose
    double decimalSupport;

    @SerializedName("msg")
    @Expose
    String msg;

    @SerializedName("userId")
    @Expose
    String userId;

    @SerializedName("userAddress")
    @Expose
    String userAddress;

    @SerializedName("url")
    @Expose
    String url;

    /**
     * balance is a double, so amounts pass through binary floating point and some decimal values
     * may not be exact.
     */
    @SerializedName("balance")
    @Expose
    double balance;

    public int getStatuscode() {
        return statuscode;
    }

    public int getTechnologyId() {
        return technologyId;
    }

    public int getWalletId() {
        return walletId;
    }

    public double getDecimalSupport() {
        return decimalSupport;
    }

    public String getMsg() {
        return msg;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getUrl() {
        return url;
    }

    public double getBalance() {
        return balance;
    }
}
