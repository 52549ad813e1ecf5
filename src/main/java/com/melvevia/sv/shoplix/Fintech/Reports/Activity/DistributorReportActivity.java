/*
 * Shows a list of distributors from the fintech API, filtered by an optional pin code, state and
 * city picked in a bottom sheet. onCreate shows a loader, posts the layout and session setup to
 * the main thread, then posts the first unfiltered load and a prefetch of the states. HitApi
 * builds its request from the stored login session and the current filter fields, and its
 * callbacks either pass the rows to setData or call setError to show the empty view. The sheet and
 * the state and city choosers write to selectedState, selectedCity and selectedPinCode, which
 * HitApi reads on the next load. States are cached in one list and cities in a map keyed by state
 * ID, so the choosers fetch each list at most once after a non-empty reply.
 */
package com.melvevia.sv.shoplix.Fintech.Reports.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melvevia.sv.shoplix.Api.Fintech.Request.BasicRequest;
import com.melvevia.sv.shoplix.Api.Fintech.Request.CityStateRequest;
import com.melvevia.sv.shoplix.Api.Fintech.Response.DistributorListResponse;
import com.melvevia.sv.shoplix.Api.Fintech.Response.LoginResponse;
import com.melvevia.sv.shoplix.Api.Shopping.Object.StatesCities;
import com.melvevia.sv.shoplix.Api.Shopping.Response.StatesCitiesResponse;
import com.melvevia.sv.shoplix.ApiHits.ApiClient;
import com.melvevia.sv.shoplix.ApiHits.ApiFintechUtilMethods;
import com.melvevia.sv.shoplix.ApiHits.ApiShoppingUtilMethods;
import com.melvevia.sv.shoplix.ApiHits.ApplicationConstant;
import com.melvevia.sv.shoplix.ApiHits.FintechEndPointInterface;
import com.melvevia.sv.shoplix.Fintech.Adapter.DistributorReportAdapter;
import com.melvevia.sv.shoplix.R;
import com.melvevia.sv.shoplix.Util.AppPreferences;
import com.melvevia.sv.shoplix.Util.CustomAlertDialog;
import com.melvevia.sv.shoplix.Util.CustomLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DistributorReportActivity extends AppCompatActivity implements View.OnClickListener {
    private AppPreferences mAppPreferences;
    private LoginResponse mLoginDataResponse;
    private String deviceId;
    private String deviceSerialNum;
    TextView errorMsg;
    View noNetworkView, noDataView, retryBtn;
    private CustomAlertDialog mCustomAlertDialog;
    /**
     * State list kept after the first non-empty reply; getStatesList skips the network while it
     * holds any entries.
     */
    private List<StatesCities> mStatesResponse = new ArrayList<>();
    /**
     * City lists keyed by state ID; only non-empty replies are stored, so a state whose reply was
     * empty is fetched again on the next tap.
     */
    private final Map<Integer, List<StatesCities>> mCitiesResponse = new HashMap<>();

    private boolean isRecent;
    RecyclerView recycler_view;
    DistributorReportAdapter mAdapter;
    /**
     * The rows on screen; setData swaps in the reply's list and setError clears whichever list
     * this field points at.
     */
    ArrayList<DistributorListResponse.Distributor> distributors = new ArrayList<>();
    LinearLayoutManager mLayoutManager;
    CustomLoader loader;

    /**
     * Current filter picks; null means no filter and is sent to the server as "0".
     */
    private final MutableLiveData<StatesCities> selectedState = new MutableLiveData<>();
    private final MutableLiveData<StatesCities> selectedCity = new MutableLiveData<>();
    /**
     * Either empty (no pin code filter) or exactly six characters, as the sheet's filter button
     * enforces.
     */
    private String selectedPinCode = "";
    /**
     * Both dates start as today in "dd MMM yyyy" form and are read only by setError to build its
     * message.
     */
    private String filterFromDate = "";
    private String filterToDate = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The loader is shown before any layout exists; the posted tasks run after onCreate
        // returns, so the layout and data setup follow in order on the main thread.
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loader = new CustomLoader(DistributorReportActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        loader.show();
        new Handler(Looper.getMainLooper())
                .post(() -> {
                    setContentView(R.layout.activity_distributor_report);
                    mAppPreferences = ApiFintechUtilMethods.INSTANCE.getAppPreferences(this);
                    mLoginDataResponse = ApiFintechUtilMethods.INSTANCE.getLoginResponse(mAppPreferences);
                    deviceId = ApiFintechUtilMethods.INSTANCE.getDeviceId(mAppPreferences);
                    deviceSerialNum = ApiFintechUtilMethods.INSTANCE.getSerialNumber(mAppPreferences);
                    // The views must exist before HitApi runs, because its callbacks write to
                    // errorMsg, noDataView and recycler_view.
                    findViews();
                    new Handler(Looper.getMainLooper())
                            .post(() -> {
                                // Nested post: this runs after findViews, once mLoginDataResponse,
                                // deviceId and deviceSerialNum are set, which HitApi reads to
                                // build its request.
                                mCustomAlertDialog = new CustomAlertDialog(DistributorReportActivity.this);
                                filterFromDate = new SimpleDateFormat("dd MMM yyyy", Locale.US).format(new Date());
                                filterToDate = filterFromDate;
                                isRecent = true;
                                HitApi();
                                // showChooser is false, so this only fills the state cache; the
                                // first tap on the state chooser then opens without a fetch.
                                getStatesList(DistributorReportActivity.this, false);

                            });
                });
    }


    /**
     * Looks up the status views and list; the retry button reruns HitApi with whatever filters are
     * currently set.
     */
    void findViews() {
        noDataView = findViewById(R.id.noDataView);
        noNetworkView = findViewById(R.id.noNetworkView);
        retryBtn = findViewById(R.id.retryBtn);
        errorMsg = findViewById(R.id.errorMsg);
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        retryBtn.setOnClickListener(view -> HitApi());

    }

    public void HitApi() {
        // Without a network only the no-network view is shown and no request is made.
        if (ApiFintechUtilMethods.INSTANCE.isNetworkAvialable(DistributorReportActivity.this)) {
            // The loader may still be up from onCreate, so it is shown only when hidden; making it
            // non-cancelable keeps it up until a callback dismisses it.
            if (!loader.isShowing()) {
                loader.show();
                loader.setCancelable(false);
                loader.setCanceledOnTouchOutside(false);
            }
            try {
                FintechEndPointInterface endPointInterface = ApiClient.getClient().create(FintechEndPointInterface.class);
                // Filter values go out as strings: no state becomes "0", and a state with ID 12
                // becomes "12"; the city follows the same rule.
                Call<DistributorListResponse> call = endPointInterface.getDistributorList(
                        new CityStateRequest(new BasicRequest(
                                mLoginDataResponse.getData().getUserID(),
                                mLoginDataResponse.getData().getLoginTypeID(),
                                ApplicationConstant.INSTANCE.APP_ID,
                                deviceId,
                                "",
                                "1.4",
                                deviceSerialNum,
                                mLoginDataResponse.getData().getSessionID(),
                                mLoginDataResponse.getData().getSession()
                        ), new CityStateRequest(selectedPinCode,
                                selectedState.getValue() == null ? "0" : "" + selectedState.getValue().getStateID(),
                                selectedCity.getValue() != null ? "" + selectedCity.getValue().getCityID() : "0")));
                call.enqueue(new Callback<DistributorListResponse>() {
                    @Override
                    public void onResponse(Call<DistributorListResponse> call,
                                           Response<DistributorListResponse> response) {
                        try {
                            if (DistributorReportActivity.this.loader != null && DistributorReportActivity.this.loader.isShowing()) {
                                DistributorReportActivity.this.loader.dismiss();
                            }
                            DistributorListResponse distributorListResponse = response.body();
                            // Three cases count as failure: a non-2xx HTTP reply, a missing body,
                            // or a body whose status code is anything but 1.
                            if (!response.isSuccessful() || distributorListResponse == null || distributorListResponse.getStatuscode() != 1) {
                                // A reply without a body (an HTTP error) has no message of its own.
                                String msg = distributorListResponse != null ? distributorListResponse.getMsg() : response.code() + " " + response.message();
                                ApiFintechUtilMethods.INSTANCE.Error(DistributorReportActivity.this, msg);
                                // setError writes its own "Record not found" text; the line after
                                // it replaces that with the server or HTTP message.
                                setError();
                                errorMsg.setText("Error: " + msg);
                                return;
                            }
                            // A null or empty data list goes to the else branch, which keeps
                            // setError's date message.
                            if (distributorListResponse.getData() != null && !distributorListResponse.getData().isEmpty()) {
                                setData(distributorListResponse.getData());
                            } else {
                                // An empty list clears the rows of the last load and shows the
                                // empty view along with the message.
                                setError();
                                ApiFintechUtilMethods.INSTANCE.Error(DistributorReportActivity.this, "Distributor list is empty");
                            }
                        } catch (Exception e) {
                            // Any exception thrown while handling the reply ends up here,
                            // including one from setData or the error helpers.
                            if (DistributorReportActivity.this.loader != null) {
                                if (DistributorReportActivity.this.loader.isShowing()) {
                                    DistributorReportActivity.this.loader.dismiss();
                                }
                                ApiFintechUtilMethods.INSTANCE.Error(DistributorReportActivity.this, e.getMessage());
                            }
                            setError();
                            errorMsg.setText("Error: " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<DistributorListResponse> call, Throwable t) {
                        // Transport failures such as timeouts or no connection; the message shown
                        // is the throwable's own.
                        if (DistributorReportActivity.this.loader != null && loader.isShowing()) {
                            loader.dismiss();
                        }
                        setError();
                        errorMsg.setText("Error: " + t.getMessage());
                    }

                });

            } catch (Exception e) {
                // Reached when building the client or the request throws, for example if the
                // stored login data lacks the session fields; nothing is enqueued in that case.
                e.printStackTrace();
                if (loader != null && loader.isShowing()) {
                    loader.dismiss();
                }
                noNetworkView.setVisibility(View.GONE);
                noDataView.setVisibility(View.VISIBLE);
                errorMsg.setText("Error: " + e.getMessage());
            }

        } else {
            if (loader != null && loader.isShowing()) {
                loader.dismiss();
            }
            noDataView.setVisibility(View.GONE);
            noNetworkView.setVisibility(View.VISIBLE);
            ApiFintechUtilMethods.INSTANCE.NetworkError(DistributorReportActivity.this);
        }
    }

    /**
     * Shows the empty view in place of the list and drops the old rows so a later setData starts
     * from a clean state.
     */
    private void setError() {
        recycler_view.setVisibility(View.GONE);
        distributors.clear();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        noNetworkView.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);
        // With both dates set to today in onCreate they match, so the single-date message is the
        // one shown; e.g. from and to both "01 Jan 2024" would give "Record not found for 01 Jan
        // 2024".
        if (filterFromDate.equalsIgnoreCase(filterToDate)) {
            errorMsg.setText("Record not found for " + filterFromDate);
        } else {
            errorMsg.setText("Record not found between\n" + filterFromDate + " to " + filterToDate);
        }
    }

    /**
     * Takes over the given list and builds a fresh adapter for it, so mAdapter and
     * distributors always point at the same list.
     */
    public void setData(ArrayList<DistributorListResponse.Distributor> data) {
        // The reply's list becomes the backing list directly, so setError's clear later empties
        // that same list.
        this.distributors = data;
        noDataView.setVisibility(View.GONE);
        noNetworkView.setVisibility(View.GONE);
        recycler_view.setVisibility(View.VISIBLE);
        mAdapter = new DistributorReportAdapter(distributors);
        mLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(mLayoutManager);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        recycler_view.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Builds the filter sheet; it reads and writes the shared filter fields but only the filter
     * button triggers a reload.
     */
    private void openFilterDialog() {
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(DistributorReportActivity.this);
        View sheetView = getLayoutInflater().inflate(R.layout.dialog_state_city_filter, null);
        final EditText pinCodeEditText = sheetView.findViewById(R.id.mobileNoEt);
        TextView cityChooser = sheetView.findViewById(R.id.topChooser);
        TextView stateChooser = sheetView.findViewById(R.id.walletTypeChooser);

        // The field is prefilled with the pin code last applied, not the last text typed.
        pinCodeEditText.setText(selectedPinCode);
        // Observers are tied to the activity's lifecycle, so the labels update while the sheet is
        // open; closing the sheet removes them.
        selectedCity.observe(this, statesCities -> cityChooser.setText(statesCities != null ? statesCities.cityName + "" : "Select City"));
        selectedState.observe(this, statesCities -> {
            stateChooser.setText(statesCities != null ? statesCities.stateName + "" : "Select State");
        });
        Button filter = sheetView.findViewById(R.id.filter);
        // Cities are fetched per state, so a state must be picked first.
        cityChooser.setOnClickListener(v -> {
            if (selectedState.getValue() == null) {
                Toast.makeText(DistributorReportActivity.this, "Select State first", Toast.LENGTH_SHORT).show();
            } else {
                getCityList(DistributorReportActivity.this, selectedState.getValue().getStateID());
            }
        });
        // Passing true opens the chooser, using the cached list when present.
        stateChooser.setOnClickListener(v -> getStatesList(DistributorReportActivity.this, true));
        filter.setOnClickListener(v -> {
            // The sheet closes before validation, so an invalid pin code shows its toast after the
            // sheet is gone, and the previous pin code stays in force.
            mBottomSheetDialog.dismiss();
            String pinCode = pinCodeEditText.getText().toString().trim();
            // An empty pin code means no pin code filter
            if (pinCode.isEmpty() || pinCode.length() == 6) {
                selectedPinCode = pinCode;
                HitApi();
            } else {
                Toast.makeText(DistributorReportActivity.this, "Invalid pin code", Toast.LENGTH_SHORT).show();
            }
        });
        mBottomSheetDialog.setContentView(sheetView);
        // Removing observers on dismiss stops each new sheet from adding labels on top of those of
        // earlier, closed sheets.
        mBottomSheetDialog.setOnDismissListener(d -> {
            selectedCity.removeObservers(this);
            selectedState.removeObservers(this);
        });
        mBottomSheetDialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow finishes the activity and then still falls through to the superclass
        // handler.
        if (id == android.R.id.home)
            finish();
        else if (id == R.id.action_filter) {
            openFilterDialog();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }




    /**
     * Shows the cities of one state to choose from, loading them into the cache first unless a
     * non-empty list is cached; a cached state is never fetched again.
     */
    void getCityList(Activity mContext, int selectedStateId) {
        // Cities of this state are already loaded
        if (mCitiesResponse.get(selectedStateId) != null && !mCitiesResponse.get(selectedStateId).isEmpty()) {
            showChooser(mContext, mCitiesResponse.get(selectedStateId), false);
            return;
        }

        if (loader != null) {
            loader.show();
        }
        // The loader is passed to the shared helper along with the callback; the results are
        // handled only in the callback below.
        ApiShoppingUtilMethods.INSTANCE.getCitiesList(mContext, loader, selectedStateId, new ApiShoppingUtilMethods.ApiResponseCallBack() {
            @Override
            public void onSucess(Object object) {
                StatesCitiesResponse response = (StatesCitiesResponse) object;
                if (response != null && response.getStatesCities() != null && !response.getStatesCities().isEmpty()) {
                    // The same list is cached and shown, so the next tap for this state skips the
                    // network.
                    mCitiesResponse.put(selectedStateId, response.getStatesCities());
                    showChooser(mContext, response.getStatesCities(), false);
                } else {
                    ApiShoppingUtilMethods.INSTANCE.ErrorWithTitle(mContext,
                            "Sorry", "Cities not available please try after some time");

                }
            }

            @Override
            public void onError(int error) {
                ApiShoppingUtilMethods.INSTANCE.ErrorWithTitle(mContext,
                        "Sorry", "Cities not available please try after some time");

            }
        });
    }

    /**
     * Loads the state list once; later calls use it while it is non-empty. With showChooser the
     * states are then shown to choose from.
     */
    void getStatesList(Activity mContext, boolean showChooser) {
        // States are already loaded
        if (mStatesResponse != null && !mStatesResponse.isEmpty()) {
            if (showChooser) {
                showChooser(mContext, mStatesResponse, true);
            }
            return;
        }
        if (loader != null) {
            loader.show();
        }
        ApiShoppingUtilMethods.INSTANCE.getStatesList(mContext, loader, true, new ApiShoppingUtilMethods.ApiResponseCallBack() {
            @Override
            public void onSucess(Object object) {
                StatesCitiesResponse response = (StatesCitiesResponse) object;
                if (response != null && response.getStatesCities() != null && !response.getStatesCities().isEmpty()) {
                    // Replaces the cached list reference; an empty reply leaves the old, empty
                    // list so the next call fetches again.
                    mStatesResponse = response.getStatesCities();
                    if (showChooser) {
                        showChooser(mContext, mStatesResponse, true);
                    }
                } else {
                    ApiShoppingUtilMethods.INSTANCE.ErrorWithTitle(mContext,
                            "Sorry", "States not available please try after some time");

                }
            }

            @Override
            public void onError(int error) {
                ApiShoppingUtilMethods.INSTANCE.ErrorWithTitle(mContext,
                        "Sorry", "States not available please try after some time");

            }
        });
    }

    /**
     * A plain list of the state or city names; the picked one becomes the filter's state or city.
     */
    private void showChooser(Activity mContext, List<StatesCities> list, boolean isState) {
        // Names are built in list order so the tapped index which maps straight back to the same
        // StatesCities entry.
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = isState ? list.get(i).stateName : list.get(i).cityName;
        }
        new AlertDialog.Builder(mContext)
                .setTitle(isState ? "Select State" : "Select City")
                .setItems(names, (dialog, which) -> {
                    if (isState) {
                        // Setting the LiveData updates the open sheet's label through its
                        // observer.
                        selectedState.setValue(list.get(which));
                        // A city of the old state no longer fits the new one.
                        selectedCity.setValue(null);
                    } else {
                        // Only the city changes; the selected state stays as it was.
                        selectedCity.setValue(list.get(which));
                    }
                })
                .show();
    }
}
