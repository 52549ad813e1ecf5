/*
 * Report request built in two steps: the three-argument constructor holds the date range and
 * recent flag, then the other constructor nests it under the session.
 */
package com.melvevia.sv.shoplix.Api.Networking.Request;

import com.melvevia.sv.shoplix.Api.Fintech.Request.BasicRequest;

public class WalletToWalletReportRequest {

    BasicRequest appSession;
    WalletToWalletReportRequest request;
    String fromDate,toDate;
    /**
     * Boxed Boolean, so it can be null, and Gson's defaults then omit it instead of writing false.
     */
    Boolean isRecent;

    public WalletToWalletReportRequest(BasicRequest appSession, WalletToWalletReportRequest request) {
        this.appSession = appSession;
        this.request = request;
    }

    public WalletToWalletReportRequest(String fromDate, String toDate,Boolean isRecent) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.isRecent = isRecent;
    }
}
