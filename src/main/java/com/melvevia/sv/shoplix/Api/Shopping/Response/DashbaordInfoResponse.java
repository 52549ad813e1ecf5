/*
 * Holds a dashboard reply: an $id string, a success flag, a message, and a DashbaordInfoData
 * payload.
 */
package com.melvevia.sv.shoplix.Api.Shopping.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melvevia.sv.shoplix.Api.Shopping.Object.DashbaordInfoData;

public class DashbaordInfoResponse {

    @SerializedName("$id")
    @Expose
    public String $id;
    /**
     * This is a primitive boolean, so a reply without a status key reads as false rather than
     * null.
     */
    @SerializedName("status")
    @Expose
    public boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Read from the data key, so the Java field name can change without changing the JSON it
     * matches; the field stays null when the reply has no data.
     */
    @SerializedName("data")
    @Expose
    public DashbaordInfoData dashbaordInfoData;

    public String get$id() {
        return $id;
    }

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DashbaordInfoData getDashbaordInfoData() {
        return dashbaordInfoData;
    }
}
