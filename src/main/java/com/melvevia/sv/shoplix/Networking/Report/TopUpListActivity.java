/*
 * Lists the signed-in user's top-ups through the shared report screen and opens a top-up's invoice
 * in another app. reportCall wraps the session with a TopUpListRequest built from the stored
 * login, and download builds the invoice address from the API base URL and a transaction id.
 */
package com.melvevia.sv.shoplix.Networking.Report;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevia.sv.shoplix.Api.Fintech.Request.BasicRequest;
import com.melvevia.sv.shoplix.Api.Networking.Object.TopUpListData;
import com.melvevia.sv.shoplix.Api.Networking.Request.TopUpListRequest;
import com.melvevia.sv.shoplix.Api.Networking.Response.ReportResponse;
import com.melvevia.sv.shoplix.ApiHits.ApplicationConstant;
import com.melvevia.sv.shoplix.ApiHits.NetworkingEndPointInterface;
import com.melvevia.sv.shoplix.Networking.Adapter.TopUpListAdapter;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * The signed-in user's recent top-ups; a GST top-up offers its invoice.
 */
public class TopUpListActivity extends NetworkingReportActivity<TopUpListData> {

    @Override
    protected Call<ReportResponse<TopUpListData>> reportCall(NetworkingEndPointInterface endPointInterface, BasicRequest session) {
        // The user id is parsed with Integer.parseInt, so a non-numeric id throws
        // NumberFormatException, which getReport's catch turns into the empty view and an error.
        // The eight empty strings and the true flag are sent as given.
        return endPointInterface.TopUpList(new TopUpListRequest(session, new TopUpListRequest(loginPrefResponse.getData().getLoginTypeID(),
                Integer.parseInt(loginPrefResponse.getData().getUserID()), "", "", "", "", "", "", "", "", true)));
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(ArrayList<TopUpListData> rows) {
        return new TopUpListAdapter(rows, this);
    }

    /**
     * Opens the invoice of one top-up, which the API serves by its transaction id.
     */
    public void download(int tid) {
        try {
            // For tid 42 the address is the base URL followed by Networking/TopUpInvoice?tid=42;
            // any app that handles ACTION_VIEW for it may open it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ApplicationConstant.INSTANCE.baseUrl + "Networking/TopUpInvoice?tid=" + tid)));
        } catch (ActivityNotFoundException e) {
            // With no app for the address, a short toast shows instead of a crash.
            Toast.makeText(this, "Application not found", Toast.LENGTH_SHORT).show();
        }
    }
}
