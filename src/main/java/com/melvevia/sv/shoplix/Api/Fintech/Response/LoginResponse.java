/*
 * Gson model of the login reply. Under data it keeps only the user's id, login type, the two
 * session values, name and prefix.
 */
package com.melvevia.sv.shoplix.Api.Fintech.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The login reply as the login screen stores it in preferences; every request takes its session
 * values from data.
 */
public class LoginResponse {
    /**
     * getCryptoBalance reads it straight away, so a stored reply must carry a data key.
     */
    @SerializedName("data")
    @Expose
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("userID")
        @Expose
        String userID;
        @SerializedName("loginTypeID")
        @Expose
        int loginTypeID;
        /**
         * sessionID and session are separate values. Requests pass both, sessionID before session,
         * in the BasicRequest constructor.
         */
        @SerializedName("sessionID")
        @Expose
        String sessionID;
        @SerializedName("session")
        @Expose
        String session;
        @SerializedName("name")
        @Expose
        String name;
        @SerializedName("prefix")
        @Expose
        String prefix;

        public String getUserID() {
            return userID;
        }

        public int getLoginTypeID() {
            return loginTypeID;
        }

        public String getSessionID() {
            return sessionID;
        }

        public String getSession() {
            return session;
        }

        public String getName() {
            return name;
        }

        public String getPrefix() {
            return prefix;
        }
    }
}
