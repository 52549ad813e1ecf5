package com.melvevia.sv.shoplix.Api.Networking.Request;

import com.melvevia.sv.shoplix.Api.Fintech.Request.BasicRequest;

/**
 * The session block and one id, such as a technology or currency id.
 */
public class FindUserDetailsByIdRequest {
    BasicRequest appSession;
    String id;

    public FindUserDetailsByIdRequest(BasicRequest appSession, String id) {
        this.appSession = appSession;
        this.id = id;
    }
}
