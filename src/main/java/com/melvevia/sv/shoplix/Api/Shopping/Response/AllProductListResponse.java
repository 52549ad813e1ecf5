/*
 * Holds a product-list reply: an $id string, a success flag, a message, and an AllProductListData
 * payload read from the data key.
 */
package com.melvevia.sv.shoplix.Api.Shopping.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melvevia.sv.shoplix.Api.Shopping.Object.AllProductListData;

public class AllProductListResponse {
    @SerializedName("$id")
    @Expose
    public String $id;
    /**
     * This is a boxed Boolean, so it stays null when the key is missing, and testing getStatus()
     * directly in an if would then throw NullPointerException on unboxing.
     */
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public AllProductListData data;

    public String get$id() {
        return $id;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public AllProductListData getData() {
        return data;
    }
}
