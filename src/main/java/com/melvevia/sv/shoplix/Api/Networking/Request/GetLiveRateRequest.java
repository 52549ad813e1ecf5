/*
 * The int constructor builds a currency-pair payload, and the other constructor nests it beside
 * the session. In the outer envelope FromCurrId and ToCurrId stay 0.
 */
package com.melvevia.sv.shoplix.Api.Networking.Request;

import com.melvevia.sv.shoplix.Api.Fintech.Request.BasicRequest;

public class GetLiveRateRequest {
    BasicRequest appSession;
    GetLiveRateRequest request;
    int FromCurrId, ToCurrId;

    public GetLiveRateRequest(BasicRequest appSession, GetLiveRateRequest request) {
        this.appSession = appSession;
        this.request = request;
    }

    public GetLiveRateRequest(int fromCurrId, int toCurrId) {
        FromCurrId = fromCurrId;
        ToCurrId = toCurrId;
    }
}
