/*
 * Gson model of the distributor list reply: a status code, a message and a list of Distributor
 * rows, each read back through getters by DistributorReportAdapter.
 */
package com.melvevia.sv.shoplix.Api.Fintech.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DistributorListResponse {
    /**
     * Stays 0 when the reply has no statuscode key.
     */
    @SerializedName("statuscode")
    @Expose
    int statuscode;
    @SerializedName("msg")
    @Expose
    String msg;
    @SerializedName("data")
    @Expose
    ArrayList<Distributor> data;

    public int getStatuscode() {
        return statuscode;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Null when the reply carries no data key; the list is returned as parsed, not copied.
     */
    public ArrayList<Distributor> getData() {
        return data;
    }

    public static class Distributor {
        @SerializedName("name")
        @Expose
        String name;
        @SerializedName("mobileNo")
        @Expose
        String mobileNo;
        @SerializedName("address")
        @Expose
        String address;
        @SerializedName("city")
        @Expose
        String city;
        @SerializedName("state")
        @Expose
        String state;
        /**
         * Kept as a string, so a pin code with leading zeros keeps them.
         */
        @SerializedName("pincode")
        @Expose
        String pincode;

        public String getName() {
            return name;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getState() {
            return state;
        }

        public String getPincode() {
            return pincode;
        }
    }
}
