/*
 * Describes one row of a renewal report: user id and name, renewal and entry dates, lapsed and
 * current income, capping amount and a total capping figure. Gson fills the public fields, and the
 * getters return them as stored.
 */
package com.melvevia.sv.shoplix.Api.Networking.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RenewalReportData {

    @Expose
    @SerializedName("userID")
    public String userID;

    @Expose
    @SerializedName("userName")
    public String userName;

    @Expose
    @SerializedName("renewalDate")
    public String renewalDate;

    /**
     * All the money fields except totalCapping are Strings. A JSON number such as 250 is kept as
     * the text "250", so any arithmetic on it needs parsing first.
     */
    @Expose
    @SerializedName("lapsIncome")
    public String lapsIncome;

    @Expose
    @SerializedName("entryDate")
    public String entryDate;

    @Expose
    @SerializedName("cappingAmt")
    public String cappingAmt;

    @Expose
    @SerializedName("currentIncome")
    public String currentIncome;

    @Expose
    @SerializedName("totalCapping")
    public double totalCapping;

    public String getRenewalDate() {
        return renewalDate;
    }

    public double getTotalCapping() {
        return totalCapping;
    }

    public String getCurrentIncome() {
        return currentIncome;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public String getCappingAmt() {
        return cappingAmt;
    }

    public String getLapsIncome() {
        return lapsIncome;
    }

    public String getEntryDate() {
        return entryDate;
    }
}
