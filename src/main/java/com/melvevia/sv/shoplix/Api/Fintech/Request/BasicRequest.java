/*
 * Gson model of the session values every call carries, taken from the stored login reply and the
 * device ids. It has two shapes. The nine- or ten-argument constructors fill the session fields
 * themselves. The two-argument one leaves them unset and nests a filled instance under appSession
 * beside a DataTypeRequest payload.
 */
package com.melvevia.sv.shoplix.Api.Fintech.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melvevia.sv.shoplix.Api.Networking.Request.DataTypeRequest;

/**
 * Gson body of the session block that every call sends. It is also the envelope (appSession plus
 * request) of calls whose payload is a DataTypeRequest.
 */
public class BasicRequest {
    @SerializedName("userID")
    @Expose
    public String userID;
    @SerializedName("loginTypeID")
    @Expose
    public int loginTypeID;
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
    @SerializedName("sessionID")
    @Expose
    public String sessionID;
    @SerializedName("session")
    @Expose
    public String session;
    /**
     * Zero unless the ten-argument constructor set it.
     */
    @SerializedName("rewardId")
    @Expose
    public int rewardId;

    /**
     * Set only in the envelope shape. A session instance leaves it null, so default Gson drops the
     * key from its JSON.
     */
    @SerializedName("appSession")
    @Expose
    public BasicRequest appSession;
    @SerializedName("request")
    @Expose
    public DataTypeRequest request;

    public BasicRequest(String userID, int loginTypeID, String appid, String imei, String regKey, String version, String serialNo, String sessionID, String session) {
        this.userID = userID;
        this.loginTypeID = loginTypeID;
        this.appid = appid;
        this.imei = imei;
        this.regKey = regKey;
        this.version = version;
        this.serialNo = serialNo;
        this.sessionID = sessionID;
        this.session = session;
    }

    public BasicRequest(String userID, int loginTypeID, String appid, String imei, String regKey, String version, String serialNo, String sessionID, String session, int rewardId) {
        this(userID, loginTypeID, appid, imei, regKey, version, serialNo, sessionID, session);
        this.rewardId = rewardId;
    }

    /**
     * Here the session strings stay null and are left out of the JSON. loginTypeID and rewardId
     * are primitives, so they still go out as 0 beside appSession and request.
     */
    public BasicRequest(BasicRequest appSession, DataTypeRequest request) {
        this.appSession = appSession;
        this.request = request;
    }
}
