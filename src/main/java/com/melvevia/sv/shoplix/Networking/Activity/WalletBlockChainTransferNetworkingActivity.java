/*
 * A NetworkingReportActivity for WalletCryptoReport rows that supplies only the two overridden
 * hooks: the call that fetches the blockchain transfer report and the adapter that lists its rows.
 */
package com.melvevia.sv.shoplix.Networking.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevia.sv.shoplix.Api.Fintech.Request.BasicRequest;
import com.melvevia.sv.shoplix.Api.Networking.Request.DataTypeRequest;
import com.melvevia.sv.shoplix.Api.Networking.Response.ReportResponse;
import com.melvevia.sv.shoplix.ApiHits.NetworkingEndPointInterface;
import com.melvevia.sv.shoplix.Networking.Adapter.WalletOrCryptoReportNetworkingAdapter;
import com.melvevia.sv.shoplix.Networking.Report.NetworkingReportActivity;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * The signed-in user's transfers out to blockchain addresses.
 */
public class WalletBlockChainTransferNetworkingActivity extends NetworkingReportActivity<WalletCryptoReport> {

    @Override
    protected Call<ReportResponse<WalletCryptoReport>> reportCall(NetworkingEndPointInterface endPointInterface, BasicRequest session) {
        // The session block is nested as appSession beside a DataTypeRequest payload, the envelope
        // shape of BasicRequest.
        return endPointInterface.BlockChainTransferReport(new BasicRequest(session, new DataTypeRequest("", "")));
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(ArrayList<WalletCryptoReport> rows) {
        // Reuses WalletOrCryptoReportNetworkingAdapter, passing this activity and true as its last
        // two arguments.
        return new WalletOrCryptoReportNetworkingAdapter(rows, this, true);
    }
}
