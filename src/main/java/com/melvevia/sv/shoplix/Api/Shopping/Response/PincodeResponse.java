/*
 * Holds a pincode lookup reply: an $id string, a success flag, a message, and a
 * PincodeResponseData payload taken from the data key.
 */
package com.melvevia.sv.shoplix.Api.Shopping.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melvevia.sv.shoplix.Api.Shopping.Object.PincodeResponseData;

public class PincodeResponse {

    @SerializedName("$id")
    @Expose
    public String $id;
    /**
     * The status is a primitive boolean, so a missing key reads as false and can't be told apart
     * from an explicit failure.
     */
    @SerializedName("status")
    @Expose
    public boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * SerializedName binds this field to data, and getPincodeResponseData returns it exactly as
     * read, or null when the reply has no data.
     */
    @SerializedName("data")
    @Expose
    public PincodeResponseData pincodeResponseData;


    public String get$id() {
        return $id;
    }

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public PincodeResponseData getPincodeResponseData() {
        return pincodeResponseData;
    }
}
