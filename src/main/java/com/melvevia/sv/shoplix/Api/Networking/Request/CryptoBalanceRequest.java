/*
 * Builds a two-level request: the int/boolean constructor fills the payload, and the other
 * constructor nests that payload as Request beside the session. The fields carry no annotations,
 * so their Java names become the serialized keys.
 */
package com.melvevia.sv.shoplix.Api.Networking.Request;

import com.melvevia.sv.shoplix.Api.Fintech.Request.BasicRequest;

public class CryptoBalanceRequest {
    BasicRequest appSession;
    int currencyId;
    boolean isFromBCBal;
    CryptoBalanceRequest Request;

    public CryptoBalanceRequest(BasicRequest appSession, CryptoBalanceRequest request) {
        this.appSession = appSession;
        Request = request;
    }

    public CryptoBalanceRequest(int currencyId, boolean isFromBCBal) {
        this.currencyId = currencyId;
        this.isFromBCBal = isFromBCBal;
    }
}
