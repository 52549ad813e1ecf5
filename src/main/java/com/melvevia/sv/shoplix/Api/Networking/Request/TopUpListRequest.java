/*
 * Envelope-and-payload request for a list query: the eleven-argument constructor fills the
 * filters, and the two-argument one nests that payload under the session.
 */
package com.melvevia.sv.shoplix.Api.Networking.Request;

import com.melvevia.sv.shoplix.Api.Fintech.Request.BasicRequest;

public class TopUpListRequest {
    BasicRequest appSession;
    TopUpListRequest request;

    int LoginTypeID;

    public TopUpListRequest(BasicRequest appSession, TopUpListRequest request) {
        this.appSession = appSession;
        this.request = request;
    }

    /**
     * Argument order differs from field order because toDate comes before fromDate, so the end
     * date must be the seventh argument and the start date the eighth.
     */
    public TopUpListRequest(int loginTypeID, int loginID, String mobileNo, String emailID, String strUserId, String slabName, String toDate, String fromDate, String businessType, String strSponserId, boolean isRecent) {
        LoginTypeID = loginTypeID;
        LoginID = loginID;
        MobileNo = mobileNo;
        EmailID = emailID;
        this.strUserId = strUserId;
        SlabName = slabName;
        ToDate = toDate;
        FromDate = fromDate;
        BusinessType = businessType;
        this.strSponserId = strSponserId;
        IsRecent = isRecent;
    }

    int LoginID;

    String MobileNo, EmailID, strUserId, SlabName, ToDate, FromDate, BusinessType, strSponserId;

    boolean IsRecent;

}
