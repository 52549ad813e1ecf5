/*
 * Lists the signed-in user's wallet-to-wallet transfers through the shared report screen, which
 * runs the request, the search filter and the empty views.
 */
package com.melvevia.sv.shoplix.Networking.Report;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevia.sv.shoplix.Api.Fintech.Request.BasicRequest;
import com.melvevia.sv.shoplix.Api.Networking.Object.Datum;
import com.melvevia.sv.shoplix.Api.Networking.Request.WalletToWalletReportRequest;
import com.melvevia.sv.shoplix.Api.Networking.Response.ReportResponse;
import com.melvevia.sv.shoplix.ApiHits.NetworkingEndPointInterface;
import com.melvevia.sv.shoplix.Networking.Adapter.WalletToWalletReportAdapter;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * The signed-in user's recent wallet-to-wallet transfers.
 */
public class WalletToWalletReportActivity extends NetworkingReportActivity<Datum> {

    @Override
    protected Call<ReportResponse<Datum>> reportCall(NetworkingEndPointInterface endPointInterface, BasicRequest session) {
        // The session is wrapped with an inner request of two empty strings and true; it is
        // rebuilt on each getReport, so Retry sends the same request.
        return endPointInterface.WalletToWalletReport(new WalletToWalletReportRequest(session, new WalletToWalletReportRequest("", "", true)));
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(ArrayList<Datum> rows) {
        // The adapter gets null as its second argument and this activity as its third, and must be
        // Filterable for the cast in getReport.
        return new WalletToWalletReportAdapter(rows, null, this);
    }
}
