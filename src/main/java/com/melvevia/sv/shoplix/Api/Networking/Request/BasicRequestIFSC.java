/*
 * Plain data holder that Gson can write out as JSON, each public field mapped to the key in its
 * SerializedName. An instance takes one of two shapes: a session object filled by the
 * nine-argument constructor, or an envelope built by the two-argument constructor that nests such
 * a session under "appSession" beside a "request" string.
 */
package com.melvevia.sv.shoplix.Api.Networking.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BasicRequestIFSC {
    @SerializedName("ID")
    @Expose
    public int ID;
    @SerializedName("appid")
    @Expose
    public String appid;
    @SerializedName("imei")
    @Expose
    public String imei;
    @SerializedName("loginTypeID")
    @Expose
    public int loginTypeID;
    @SerializedName("serialNo")
    @Expose
    public String serialNo;
    @SerializedName("session")
    @Expose
    public String session;
    @SerializedName("sessionID")
    @Expose
    public String sessionID;
    @SerializedName("userID")
    @Expose
    public String userID;
    @SerializedName("version")
    @Expose
    public String version;

    /**
     * The type nests inside itself, and only this field and request are set in the envelope shape.
     * The envelope's own session strings stay null, and Gson's default settings drop nulls, but
     * ID, loginTypeID and uid still go out as 0.
     */
    @SerializedName("appSession")
    @Expose
    public BasicRequestIFSC appSession;

    @SerializedName("request")
    @Expose
    public String request;

    public BasicRequestIFSC() {
    }

    public BasicRequestIFSC(BasicRequestIFSC appSession, String request) {
        this.appSession = appSession;
        this.request = request;
    }

    public BasicRequestIFSC(int ID, String appid, String imei, int loginTypeID, String serialNo, String session, String sessionID, String userID, String version) {
        this.ID = ID;
        this.appid = appid;
        this.imei = imei;
        this.loginTypeID = loginTypeID;
        this.serialNo = serialNo;
        this.session = session;
        this.sessionID = sessionID;
        this.userID = userID;
        this.version = version;
    }

    /**
     * No constructor sets uid or regKey, so they are filled only by assigning the public fields
     * directly.
     */
    @SerializedName("uid")
    @Expose
    public int uid;
    @SerializedName("regKey")
    @Expose
    public String regKey;

}
