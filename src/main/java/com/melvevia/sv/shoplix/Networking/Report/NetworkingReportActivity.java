/*
 * Runs one report request for the signed-in user and lists its rows in a RecyclerView whose
 * adapter also filters them from a search box. Subclasses supply the request through reportCall
 * and the adapter through createAdapter. getReport builds the session BasicRequest from the stored
 * login and enqueues the call; on a good reply it creates the adapter and keeps it as mAdapter for
 * the search box. onCreate's posted setup must run before getReport, because getReport uses the
 * dialog, views and login data that setup fills. showOnly keeps one of the list, the empty view
 * and the no-network view on screen.
 */
package com.melvevia.sv.shoplix.Networking.Report;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Filterable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevia.sv.shoplix.Api.Fintech.Request.BasicRequest;
import com.melvevia.sv.shoplix.Api.Fintech.Response.LoginResponse;
import com.melvevia.sv.shoplix.Api.Networking.Response.ReportResponse;
import com.melvevia.sv.shoplix.ApiHits.ApiClient;
import com.melvevia.sv.shoplix.ApiHits.ApiFintechUtilMethods;
import com.melvevia.sv.shoplix.ApiHits.ApiNetworkingUtilMethods;
import com.melvevia.sv.shoplix.ApiHits.ApplicationConstant;
import com.melvevia.sv.shoplix.ApiHits.NetworkingEndPointInterface;
import com.melvevia.sv.shoplix.R;
import com.melvevia.sv.shoplix.Util.AppPreferences;
import com.melvevia.sv.shoplix.Util.CustomAlertDialog;
import com.melvevia.sv.shoplix.Util.CustomLoader;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The report screens' shared shape: the rows of one report call of the signed-in user in a list
 * that the search box filters through the adapter's Filter. Like the other screens it checks for
 * a VPN, shows the loader, shows the version dialog or the server's message on a failed reply,
 * and the empty or no-network view, with Retry, when there is nothing to list.
 */
public abstract class NetworkingReportActivity<T> extends AppCompatActivity {
    /**
     * Shown for an empty list, a failed or bodyless reply, and any exception thrown while starting
     * the request.
     */
    public View noDataView;
    View noNetworkView;
    RecyclerView mRecyclerView;
    CustomLoader loader;
    CustomAlertDialog mCustomAlertDialog;
    /**
     * Protected so a subclass's reportCall can read the login, as TopUpListActivity does for the
     * user id and login type.
     */
    protected LoginResponse loginPrefResponse;
    /**
     * Read from preferences in the posted setup and sent with every report request.
     */
    private String deviceId, deviceSerialNum;
    /**
     * Null until the first successful reply, so typing before then filters nothing.
     */
    private Filterable mAdapter;

    /**
     * The report call, with the signed-in session as its appSession.
     */
    protected abstract Call<ReportResponse<T>> reportCall(NetworkingEndPointInterface endPointInterface, BasicRequest session);

    /**
     * The adapter of the rows; it must implement Filterable.
     */
    protected abstract RecyclerView.Adapter<?> createAdapter(ArrayList<T> rows);

    /**
     * The loader shows at once, while the layout, preferences and listeners are set up in a task
     * posted to the main looper; that task dismisses the loader and then starts the first
     * getReport.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loader = new CustomLoader(this, android.R.style.Theme_Translucent_NoTitleBar);
        loader.show();
        // Shows the Up arrow, which onOptionsItemSelected turns into finish.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This task runs after onCreate returns, so every field it sets is still null until then.
        new Handler(Looper.getMainLooper()).post(() -> {
            setContentView(R.layout.activity_networking_report);
            AppPreferences mAppPreferences = ApiFintechUtilMethods.INSTANCE.getAppPreferences(this);
            loginPrefResponse = ApiFintechUtilMethods.INSTANCE.getLoginResponse(mAppPreferences);
            deviceId = ApiFintechUtilMethods.INSTANCE.getDeviceId(mAppPreferences);
            deviceSerialNum = ApiFintechUtilMethods.INSTANCE.getSerialNumber(mAppPreferences);
            mCustomAlertDialog = new CustomAlertDialog(this);

            noDataView = findViewById(R.id.noDataView);
            noNetworkView = findViewById(R.id.noNetworkView);
            mRecyclerView = findViewById(R.id.recyclerView);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Retry runs the same request again, with the same VPN check and loader.
            findViewById(R.id.retryBtn).setOnClickListener(v -> getReport());
            ((EditText) findViewById(R.id.search)).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (mAdapter != null) {
                        // Each change filters with the whole current text; the adapter's own
                        // Filter decides which rows match.
                        mAdapter.getFilter().filter(s);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // The loader is dismissed before getReport, which shows it again unless a VPN blocks
            // the request.
            loader.dismiss();
            getReport();
        });
    }

    /**
     * Blocks the request while a VPN is connected, otherwise shows the loader and enqueues the
     * subclass's call. Each reply path dismisses the loader and picks the visible view.
     */
    void getReport() {
        try {
            // With a VPN on, only the warning shows; the loader is not shown and the views keep
            // their current state.
            if (ApiNetworkingUtilMethods.INSTANCE.isVpnConnected(this)) {
                mCustomAlertDialog.showVpnEnableDialog();
                return;
            }
            loader.show();
            NetworkingEndPointInterface endPointInterface = ApiClient.getClient().create(NetworkingEndPointInterface.class);
            // The session comes from the stored login (user id, login type, session id and
            // session) plus the device id and serial number read during setup. If
            // loginPrefResponse is null these calls throw a NullPointerException, which the catch
            // below handles.
            reportCall(endPointInterface, new BasicRequest(loginPrefResponse.getData().getUserID(), loginPrefResponse.getData().getLoginTypeID(),
                    ApplicationConstant.INSTANCE.APP_ID, deviceId, "", "1.4", deviceSerialNum,
                    loginPrefResponse.getData().getSessionID(), loginPrefResponse.getData().getSession())).enqueue(new Callback<ReportResponse<T>>() {
                @Override
                public void onResponse(Call<ReportResponse<T>> call, Response<ReportResponse<T>> response) {
                    loader.dismiss();
                    ReportResponse<T> data = response.body();
                    // A null body means no reply object was parsed, as with an HTTP error status;
                    // its code and message go to the shared error handler.
                    if (data == null) {
                        showOnly(noDataView);
                        ApiNetworkingUtilMethods.INSTANCE.apiErrorHandle(NetworkingReportActivity.this, response.code(), response.message());
                    } else if (data.getStatuscode() == 1) {
                        ArrayList<T> rows = data.getData() != null ? data.getData() : new ArrayList<>();
                        RecyclerView.Adapter<?> adapter = createAdapter(rows);
                        // The adapter must implement Filterable; this cast runs inside the
                        // callback, so a ClassCastException here is not caught by the try below.
                        mAdapter = (Filterable) adapter;
                        mRecyclerView.setAdapter(adapter);
                        // An empty list still has its adapter set, so the search box keeps a
                        // non-null mAdapter.
                        showOnly(rows.isEmpty() ? noDataView : mRecyclerView);
                    } else {
                        showOnly(noDataView);
                        // An invalid version takes precedence: only the update dialog shows and
                        // the server's message is not.
                        if (!data.isVersionValid()) {
                            ApiFintechUtilMethods.INSTANCE.versionDialog(NetworkingReportActivity.this);
                        } else {
                            ApiFintechUtilMethods.INSTANCE.Error(NetworkingReportActivity.this, "" + data.getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<ReportResponse<T>> call, Throwable t) {
                    loader.dismiss();
                    // A failure whose message names a missing host address counts as no network;
                    // any other failure shows the empty view.
                    boolean noHost = t.getMessage() != null && t.getMessage().contains("No address associated with hostname");
                    showOnly(noHost ? noNetworkView : noDataView);
                    ApiNetworkingUtilMethods.INSTANCE.apiFailureError(NetworkingReportActivity.this, t);
                }
            });
        } catch (Exception ex) {
            // Only exceptions thrown while building and enqueueing the call land here, not those
            // thrown in the callbacks.
            loader.dismiss();
            showOnly(noDataView);
            ApiNetworkingUtilMethods.INSTANCE.Error(this, ex.getMessage());
        }
    }

    /**
     * Passing one of the three views makes it the only one visible; any other view hides all
     * three.
     */
    private void showOnly(View view) {
        mRecyclerView.setVisibility(view == mRecyclerView ? View.VISIBLE : View.GONE);
        noDataView.setVisibility(view == noDataView ? View.VISIBLE : View.GONE);
        noNetworkView.setVisibility(view == noNetworkView ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
