/*
 * Pairs a session envelope with a payload for one of two cases, picked by overload. (String, int)
 * sets OTP and ReferenceId, and (String, String) sets AccountSecretKey and googlePin. Fields left
 * unset stay null, and ReferenceId stays 0 in the second case.
 */
package com.melvevia.sv.shoplix.Api.Networking.Request;

import com.melvevia.sv.shoplix.Api.Fintech.Request.BasicRequest;

public class GAuthRequest {
    BasicRequest appSession;
    GAuthRequest request;
    String OTP;
    int ReferenceId;
    String AccountSecretKey;
    String googlePin;

    public GAuthRequest(BasicRequest appSession, GAuthRequest request) {
        this.appSession = appSession;
        this.request = request;
    }

    public GAuthRequest(String OTP, int ReferenceId) {
        this.OTP = OTP;
        this.ReferenceId = ReferenceId;
    }

    public GAuthRequest(String AccountSecretKey, String googlePin) {
        this.AccountSecretKey = AccountSecretKey;
        this.googlePin = googlePin;
    }
}
