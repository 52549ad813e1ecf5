/*
 * Request body for changing the quantity of one cart item: the item id and new quantity, plus the
 * caller's user, login type, session and device details. Gson maps each annotated field to the
 * JSON key given in its SerializedName.
 */
package com.melvevia.sv.shoplix.Api.Shopping.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangeQuantityRequest {
    /**
     * itemID and quantity have no SerializedName or Expose, so they use their field names as keys,
     * and a Gson instance set to skip unexposed fields drops them.
     */
    public int itemID;
    public int quantity;
    /**
     * On reading, either userID or userId fills this field, while writing uses userID; sessionID
     * and loginTypeID behave the same way.
     */
    @SerializedName(value = "userID", alternate = "userId")
    @Expose
    public String userID;
    @SerializedName(value = "sessionID", alternate = "sessionId")
    @Expose
    public String sessionID;
    @SerializedName("session")
    @Expose
    public String session;
    @SerializedName("appid")
    @Expose
    public String appid;
    @SerializedName("imei")
    @Expose
    public String imei;
    @SerializedName("regKey")
    @Expose
    public String regKey;
    @SerializedName("version")
    @Expose
    public String version;
    @SerializedName("serialNo")
    @Expose
    public String serialNo;
    @SerializedName(value = "loginTypeID", alternate = "loginTypeId")
    @Expose
    public String loginTypeID;

    /**
     * Parameter order differs from field order, with loginTypeID fourth and sessionID and session
     * last; nine of the arguments are Strings, so a swapped pair still compiles.
     */
    public ChangeQuantityRequest(int itemID, int quantity, String userID, String loginTypeID,
                                 String appid, String imei, String regKey, String version, String serialNo,
                                 String sessionID, String session) {
        this.itemID = itemID;
        this.quantity = quantity;
        this.userID = userID;
        this.sessionID = sessionID;
        this.session = session;
        this.appid= appid;
        this.imei= imei;
        this.regKey= regKey;
        this.version= version;
        this.serialNo= serialNo;
        this.loginTypeID= loginTypeID;
    }
}
