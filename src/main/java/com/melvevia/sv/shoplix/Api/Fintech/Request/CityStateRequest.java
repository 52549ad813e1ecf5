package com.melvevia.sv.shoplix.Api.Fintech.Request;

/**
 * Envelope and payload of the distributor list call. "0" as a state or city id and an empty pin
 * code mean no filter.
 */
public class CityStateRequest {
    BasicRequest appSession;
    CityStateRequest request;
    String pinCode, stateId, cityId;

    public CityStateRequest(BasicRequest appSession, CityStateRequest request) {
        this.appSession = appSession;
        this.request = request;
    }

    public CityStateRequest(String pinCode, String stateId, String cityId) {
        this.pinCode = pinCode;
        this.stateId = stateId;
        this.cityId = cityId;
    }
}
