/*
 * Maps a user-lookup reply to fields: status code and message, user identity and contact details,
 * a version flag, a list of top-up entries, and the amount and name of the last package. Gson
 * fills the public fields from their JSON keys or alternates. Only the last-package pair has
 * setters; the other values have getters only.
 */
package com.melvevia.sv.shoplix.Api.Networking.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melvevia.sv.shoplix.Api.Networking.Object.GetTopupDetailsByUserIdData;

import java.util.ArrayList;

public class FindUserDetailsByIdResponse {

    @Expose
    @SerializedName("statuscode")
    public int statuscode;

    @Expose
    @SerializedName("msg")
    public String msg;

    @Expose
    @SerializedName(value = "userId", alternate = {"userID"})
    public int userId;


    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName(value = "mobile", alternate = {"mobileNo"})
    public String mobile;

    @Expose
    @SerializedName(value = "emailId", alternate = {"emailID"})
    public String emailId;

    @Expose
    @SerializedName("isVersionValid")
    public boolean isVersionValid;

    /**
     * This is null, not an empty list, when the reply has no data key, so code that loops over it
     * needs a null check first.
     */
    @Expose
    @SerializedName("data")
    public ArrayList<GetTopupDetailsByUserIdData> data;

    @Expose
    @SerializedName(value = "lastPackageAmt", alternate = {"LastPackageAmt"})
    public double lastPackageAmt;

    @Expose
    @SerializedName(value = "lastPackageName", alternate = {"LastPackageName"})
    public String lastPackageName;

    public int getStatuscode() {
        return statuscode;
    }

    public String getMsg() {
        return msg;
    }

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmailId() {
        return emailId;
    }

    public ArrayList<GetTopupDetailsByUserIdData> getData() {
        return data;
    }

    public boolean isVersionValid() {
        return isVersionValid;
    }

    public double getLastPackageAmt() {
        return lastPackageAmt;
    }

    public void setLastPackageAmt(double lastPackageAmt) {
        this.lastPackageAmt = lastPackageAmt;
    }

    public String getLastPackageName() {
        return lastPackageName;
    }

    public void setLastPackageName(String lastPackageName) {
        this.lastPackageName = lastPackageName;
    }
}
