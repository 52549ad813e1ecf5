/*
 * An Android screen that loads the signed-in user's rewards, lets the user pick one and lists that
 * reward's detail rows in a RecyclerView. It can also show a reward's target details in a dialog,
 * and share a rendered view as a PNG through a chooser. Setup is posted from onCreate and then
 * calls getRewardApi. That call fills rewardItems and either loads the only reward's details at
 * once or wires a dropdown and an apply button that call fetchRewardDetails. Every request first
 * checks for a VPN, shows the shared loader, builds a BasicRequest from the stored login session
 * and device ids, and handles the reply asynchronously.
 */
package com.melvevia.sv.shoplix.reward;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevia.sv.shoplix.Api.Fintech.Request.BasicRequest;
import com.melvevia.sv.shoplix.Api.Fintech.Response.LoginResponse;
import com.melvevia.sv.shoplix.Api.Networking.Object.RewardData;
import com.melvevia.sv.shoplix.Api.Networking.Object.RewardDetailsData;
import com.melvevia.sv.shoplix.Api.Networking.Request.DataTypeRequest;
import com.melvevia.sv.shoplix.Api.Networking.Response.GetRewardDetailResponse;
import com.melvevia.sv.shoplix.Api.Networking.Response.GetWinngspinResponse;
import com.melvevia.sv.shoplix.ApiHits.ApiClient;
import com.melvevia.sv.shoplix.ApiHits.ApiFintechUtilMethods;
import com.melvevia.sv.shoplix.ApiHits.ApiNetworkingUtilMethods;
import com.melvevia.sv.shoplix.ApiHits.ApplicationConstant;
import com.melvevia.sv.shoplix.ApiHits.NetworkingEndPointInterface;
import com.melvevia.sv.shoplix.R;
import com.melvevia.sv.shoplix.Util.AppPreferences;
import com.melvevia.sv.shoplix.Util.CustomAlertDialog;
import com.melvevia.sv.shoplix.Util.CustomLoader;
import com.melvevia.sv.shoplix.Util.DropdownDialog.DropDownDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RewardActivity extends AppCompatActivity {
    /**
     * Popup used to pick among several rewards; it is created during setup and used only after
     * getRewardApi has loaded more than one reward.
     */
    private DropDownDialog mDropDownDialog;

    /**
     * The one info dialog this screen shows; showDialogRewardItem checks it first so a second
     * dialog never opens over a visible one.
     */
    private Dialog dialogInfo;
    /**
     * Rewards from the last successful getRewardApi reply, replaced as a whole each time.
     * showDialogReward reads its size to decide whether to open the detail dialog.
     */
    private List<RewardData> rewardItems = new ArrayList<>();
    /**
     * Detail rows from the last successful getRewardList reply, handed straight to the list
     * adapter.
     */
    private List<RewardData> rewardDetailItems = new ArrayList<>();
    RecyclerView mRecyclerView;
    View defaultUserView;
    View noDataView;
    View noNetworkView;
    View retryBtn;
    TextView tv_DefaultUser;
    Button btn_apply;
    private String deviceId, deviceSerialNum;
    private RewardNetworkingAdapter mAdapter;
    private AppPreferences mAppPreferences;
    private LoginResponse loginPrefResponse;
    CustomLoader loader;
    /**
     * Index into rewardItems of the reward shown in the selector; it starts at 0 and lets the
     * dropdown skip a reload when the same row is tapped again.
     */
    private int itemsSelected;
    /**
     * Id of the reward chosen in the selector; 0 means nothing is chosen, and the apply button
     * then shows a toast instead of loading.
     */
    private int rewardID;
    /**
     * Shows the VPN warning that replaces every request on this screen while a VPN is active.
     */
    CustomAlertDialog mCustomAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         // The loader is created and shown before the layout exists, so the user sees a
         // translucent loading screen while the content view is built.
         loader = new CustomLoader(this, android.R.style.Theme_Translucent_NoTitleBar);
        loader.show();
        // requireNonNull throws if the theme has no support action bar, so this screen needs an
        // action-bar theme; the up arrow is handled in onOptionsItemSelected.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // The posted runnable runs on the main thread after onCreate returns. Every view field,
        // the preferences and the login data are therefore still null until it runs, and nothing
        // may call getRewardApi before then.
        new Handler(Looper.getMainLooper()).post(() -> {
            setContentView(R.layout.activity_networking_live_bonanza_report);
            mAppPreferences = ApiFintechUtilMethods.INSTANCE.getAppPreferences(this);
            // The stored login response supplies the user id, login type and session values that
            // every request here sends; a missing login makes the later getData calls throw inside
            // each request's outer catch.
            loginPrefResponse = ApiFintechUtilMethods.INSTANCE.getLoginResponse(mAppPreferences);

            deviceId = ApiFintechUtilMethods.INSTANCE.getDeviceId(mAppPreferences);
            deviceSerialNum = ApiFintechUtilMethods.INSTANCE.getSerialNumber(mAppPreferences);

            mCustomAlertDialog = new CustomAlertDialog(RewardActivity.this);
            mDropDownDialog = new DropDownDialog(this);
            defaultUserView = findViewById(R.id.defaultUserView);
            tv_DefaultUser = findViewById(R.id.tv_DefaultUser);
            noDataView = findViewById(R.id.noDataView);
            noNetworkView = findViewById(R.id.networkErrorView);
            TextView errorMsg = findViewById(R.id.errorMsg);
            // Replaces the empty-state message with fixed text for this screen.
            errorMsg.setText("You don't have any transactions.");
            retryBtn = findViewById(R.id.retryBtn);
            mRecyclerView = findViewById(R.id.recyclerView);
            btn_apply = findViewById(R.id.btn_apply);
            mRecyclerView.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            // Retry repeats the whole first load, not only the detail request.
            retryBtn.setOnClickListener(v -> getRewardApi());
            // The loader is dismissed here and shown again by getRewardApi once it sends its
            // request.
            loader.dismiss();
            getRewardApi();
        });
    }

    /**
     * Requests the reward list and sets up the screen from the reply. One reward loads its details
     * at once. Several rewards show a selector preset to the first. No rewards shows a toast. Any
     * exception before the request is queued lands in the outer catch, which dismisses the loader
     * and shows the message.
     */
    void getRewardApi() {

        try {
            boolean isVpnConnected = ApiNetworkingUtilMethods.INSTANCE.isVpnConnected(this);

            // With a VPN active no request is sent and the loader is never shown.
            if (isVpnConnected) {
                mCustomAlertDialog.showVpnEnableDialog();
            } else {
                loader.show();
                NetworkingEndPointInterface endPointInterface = ApiClient.getClient().create(NetworkingEndPointInterface.class);
                // userId is turned into a String by appending an empty string, which picks this
                // BasicRequest constructor; the other values come from the stored session, the app
                // constant and the device ids.
                Call<GetWinngspinResponse> call = endPointInterface.GetRewardData(new BasicRequest(loginPrefResponse.getData().getUserID() + "",
                        loginPrefResponse.getData().getLoginTypeID(),
                        ApplicationConstant.INSTANCE.APP_ID, deviceId
                        , "", "1.4", deviceSerialNum,
                        loginPrefResponse.getData().getSessionID(), loginPrefResponse.getData().getSession()));

                // Retrofit on Android delivers these callbacks on the main thread, so they can
                // update views directly.
                call.enqueue(new Callback<GetWinngspinResponse>() {
                    @Override
                    public void onResponse(Call<GetWinngspinResponse> call, Response<GetWinngspinResponse> response) {

                        // The loader is dismissed before any branch, so it never stays up whatever
                        // the reply holds.
                        if (loader.isShowing())
                            loader.dismiss();
                        try {
                            if (response.body() != null) {
                                GetWinngspinResponse data = response.body();
                                // Status code 1 is the only success path; any other code goes to
                                // the version check or the server message below.
                                if (data.getStatuscode() == 1) {

                                    //Get rewards data
                                    rewardItems = data.getData();
                                    if (rewardItems != null && !rewardItems.isEmpty()) {
                                        // With exactly one reward the selector is hidden and its
                                        // details load at once, but only when its id is not 0.
                                        if (rewardItems.size() == 1) {
                                            defaultUserView.setVisibility(View.GONE);
                                            RewardData item = rewardItems.get(0);
                                            if (item != null) {
                                                if (item.getId() != 0) {
                                                    fetchRewardDetails(item.getId());
                                                }
                                            }
                                        } else {
                                            // With several rewards the first one is preselected.
                                            // For example, with three rewards the selector shows
                                            // the first name, rewardID takes its id and
                                            // itemsSelected becomes 0. Nothing loads until the
                                            // user taps apply or picks another row.
                                            defaultUserView.setVisibility(View.VISIBLE);
                                            RewardData firstItem = rewardItems.get(0);
                                            if (firstItem != null) {
                                                tv_DefaultUser.setText(firstItem.getRewardname());
                                                rewardID = firstItem.getId();
                                                itemsSelected = 0;
                                            }
                                            // Each successful load sets this listener again,
                                            // replacing the old one. The lambda reads the
                                            // rewardItems field when tapped, so it always sees the
                                            // latest list.
                                            defaultUserView.setOnClickListener(v -> {
                                                if (rewardItems != null && !rewardItems.isEmpty())
                                                    mDropDownDialog.showDropDownPopup(v, itemsSelected, rewardItems, (clickPosition, object) -> {

                                                        // Choosing the row already selected does nothing.
                                                        // Choosing another row, say index 2 while 0 is
                                                        // selected, stores 2, shows its name, stores its id
                                                        // and loads its details right away.
                                                        if (clickPosition != itemsSelected) {

                                                            itemsSelected = clickPosition;
                                                            if (object != null) {

                                                                tv_DefaultUser.setText(object.getRewardname());
                                                                rewardID = object.getId();
                                                                fetchRewardDetails(rewardID);
                                                            }
                                                        }

                                                    });
                                                else Toast.makeText(RewardActivity.this, "Data Not Available", Toast.LENGTH_SHORT).show();
                                            });
                                            // Apply reloads the details of the reward in rewardID,
                                            // so it also works as a refresh for the current
                                            // choice.
                                            btn_apply.setOnClickListener(v -> {
                                                if (rewardID != 0) {
                                                    fetchRewardDetails(rewardID);
                                                } else
                                                    Toast.makeText(RewardActivity.this, "Please select a reward first", Toast.LENGTH_SHORT).show();
                                            });
                                        }

                                    } else {
                                        // A null or empty list hides the selector and leaves the
                                        // other views as they were.
                                        defaultUserView.setVisibility(View.GONE);
                                        Toast.makeText(RewardActivity.this, "No rewards found", Toast.LENGTH_SHORT).show();
                                    }

                                } else {

                                    if (loader.isShowing())
                                        loader.dismiss();

                                    // A false version flag from the server means the app version
                                    // is not accepted, so the version dialog is shown in place of
                                    // the server message.
                                    if (!response.body().getIsVersionValid()) {
                                        ApiFintechUtilMethods.INSTANCE.versionDialog(RewardActivity.this);
                                    } else {
                                        ApiFintechUtilMethods.INSTANCE.Error(RewardActivity.this, response.body().getMsg() + "");
                                    }

                                }
                            }
                        } catch (Exception e) {
                            //Some error occurred, hence showing failure
                            ApiNetworkingUtilMethods.INSTANCE.Error(RewardActivity.this, e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<GetWinngspinResponse> call, Throwable t) {
                        //Request failed, hence showing failure
                        try {
                            loader.dismiss();
                            // Failures are sorted by message text. A message containing the
                            // unresolved-host phrase gets the network error dialog; any other
                            // non-empty message is shown as is; a null or empty one gets the
                            // generic string.
                            if (t != null && t.getMessage() != null && !t.getMessage().isEmpty()) {

                                if (t.getMessage().contains("No address associated with hostname"))
                                    ApiNetworkingUtilMethods.INSTANCE.NetworkError(RewardActivity.this);
                                else {
                                    ApiNetworkingUtilMethods.INSTANCE.Error(RewardActivity.this, t.getMessage());
                                }
                            } else {
                                ApiNetworkingUtilMethods.INSTANCE.Error(RewardActivity.this, getString(R.string.some_thing_error));

                            }
                        } catch (IllegalStateException ise) {
                            // Only IllegalStateException is caught here; other exceptions thrown
                            // while reporting the failure are not handled in this callback.
                            ApiNetworkingUtilMethods.INSTANCE.Error(RewardActivity.this, ise.getMessage());

                        }
                    }
                });
            }

        } catch (Exception ex) {
            // This runs only for exceptions thrown before the call is queued, such as a missing
            // login or a VPN check error.
            loader.dismiss();
            ApiNetworkingUtilMethods.INSTANCE.Error(RewardActivity.this, ex.getMessage());
        }
    }

    /**
     * Called by the single-reward path, the dropdown and the apply button; it only passes the id
     * on to getRewardList.
     */
    private void fetchRewardDetails(int rewardId) {
        getRewardList(rewardId);
    }

    /**
     * Loads the detail rows of one reward, sending the same session fields as getRewardApi plus
     * rewardId. On success the rows replace the list's adapter, the no-network and empty views are
     * hidden, and so is the selector unless there are several rewards to choose from. An empty
     * reply and failures hide the list and show either the no-network view or the empty view,
     * depending on the kind of error.
     */
    private void getRewardList(int rewardId) {

        try {
            boolean isVpnConnected = ApiNetworkingUtilMethods.INSTANCE.isVpnConnected(this);

            if (isVpnConnected) {
                mCustomAlertDialog.showVpnEnableDialog();
            } else {
                loader.show();
                NetworkingEndPointInterface endPointInterface = ApiClient.getClient().create(NetworkingEndPointInterface.class);
                // Same session fields as the list request, with the chosen reward id added as the
                // last constructor argument.
                Call<GetWinngspinResponse> call = endPointInterface.GetRewardList(new BasicRequest(loginPrefResponse.getData().getUserID() + "",
                        loginPrefResponse.getData().getLoginTypeID(),
                        ApplicationConstant.INSTANCE.APP_ID, deviceId
                        , "", "1.4", deviceSerialNum,
                        loginPrefResponse.getData().getSessionID(), loginPrefResponse.getData().getSession(),
                        rewardId));

                call.enqueue(new Callback<GetWinngspinResponse>() {
                    @Override
                    public void onResponse(Call<GetWinngspinResponse> call, Response<GetWinngspinResponse> response) {

                        if (loader.isShowing())
                            loader.dismiss();
                        try {
                            if (response.body() != null) {
                                GetWinngspinResponse data = response.body();
                                if (data.getStatuscode() == 1) {

                                    //Get rewards data
                                    rewardDetailItems = data.getData();
                                    if (rewardDetailItems != null && !rewardDetailItems.isEmpty()) {
                                        // A new adapter is built on every successful reply, so the
                                        // old rows are dropped and not merged.
                                        mAdapter = new RewardNetworkingAdapter(RewardActivity.this, rewardDetailItems);
                                        mRecyclerView.setAdapter(mAdapter);
                                        mRecyclerView.setVisibility(View.VISIBLE);
                                        mAdapter.notifyDataSetChanged();
                                        noNetworkView.setVisibility(View.GONE);
                                        noDataView.setVisibility(View.GONE);
                                        // Showing the details hides the reward selector unless
                                        // there are several rewards to choose from.
                                        defaultUserView.setVisibility(rewardItems.size() > 1 ? View.VISIBLE : View.GONE);
                                    } else {
                                        // An empty or null detail list shows the empty view in
                                        // place of the list and the no-network view.
                                        mRecyclerView.setVisibility(View.GONE);
                                        noNetworkView.setVisibility(View.GONE);
                                        noDataView.setVisibility(View.VISIBLE);
                                    }

                                } else {

                                    if (loader.isShowing())
                                        loader.dismiss();

                                    if (!response.body().getIsVersionValid()) {
                                        ApiFintechUtilMethods.INSTANCE.versionDialog(RewardActivity.this);
                                    } else {
                                        ApiFintechUtilMethods.INSTANCE.Error(RewardActivity.this, response.body().getMsg() + "");
                                    }

                                }
                            }
                        } catch (Exception e) {
                            //Some error occurred, hence showing failure
                            ApiNetworkingUtilMethods.INSTANCE.Error(RewardActivity.this, e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<GetWinngspinResponse> call, Throwable t) {
                        //Request failed, hence showing failure
                        try {
                            loader.dismiss();
                            if (t != null && t.getMessage() != null && !t.getMessage().isEmpty()) {

                                // An unresolved host shows both the network error dialog and the
                                // in-page no-network view, and hides the list and the empty view.
                                if (t.getMessage().contains("No address associated with hostname")) {
                                    ApiNetworkingUtilMethods.INSTANCE.NetworkError(RewardActivity.this);
                                    mRecyclerView.setVisibility(View.GONE);
                                    noNetworkView.setVisibility(View.VISIBLE);
                                    noDataView.setVisibility(View.GONE);
                                } else {
                                    // Any other failure message shows the empty view, not the
                                    // no-network view, so Retry in the network view is reached
                                    // only after a host lookup failure.
                                    ApiNetworkingUtilMethods.INSTANCE.Error(RewardActivity.this, t.getMessage());
                                    mRecyclerView.setVisibility(View.GONE);
                                    noNetworkView.setVisibility(View.GONE);
                                    noDataView.setVisibility(View.VISIBLE);

                                }
                            } else {
                                mRecyclerView.setVisibility(View.GONE);
                                noNetworkView.setVisibility(View.GONE);
                                noDataView.setVisibility(View.VISIBLE);
                                ApiNetworkingUtilMethods.INSTANCE.Error(RewardActivity.this, getString(R.string.some_thing_error));

                            }
                        } catch (IllegalStateException ise) {
                            // After a secondary error the screen is left in the same empty-view
                            // state as a generic failure.
                            mRecyclerView.setVisibility(View.GONE);
                            noNetworkView.setVisibility(View.GONE);
                            noDataView.setVisibility(View.VISIBLE);
                            ApiNetworkingUtilMethods.INSTANCE.Error(RewardActivity.this, ise.getMessage());

                        }
                    }
                });
            }

        } catch (Exception ex) {
            // A failure before queuing, for example while building the request, leaves the screen
            // showing the empty view.
            loader.dismiss();
            mRecyclerView.setVisibility(View.GONE);
            noNetworkView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
            ApiNetworkingUtilMethods.INSTANCE.Error(RewardActivity.this, ex.getMessage());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; the item is still passed to super, whose return value is
        // returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requests the target details of one reward entry, sending the session wrapped with a
     * DataTypeRequest built from the item's id and rewardId. The reply opens showDialogRewardItem
     * only when rewardItems held exactly one reward. With several rewards, the server message is
     * shown through the error dialog. Exceptions thrown before queuing are handled by the outer
     * catch.
     */
    public void showDialogReward(RewardData item) {

        try {
            boolean isVpnConnected = ApiNetworkingUtilMethods.INSTANCE.isVpnConnected(this);

            if (isVpnConnected) {
                mCustomAlertDialog.showVpnEnableDialog();
            } else {
                loader.show();
                NetworkingEndPointInterface endPointInterface = ApiClient.getClient().create(NetworkingEndPointInterface.class);
                // The inner BasicRequest passes getUserID without turning it into a String, which
                // picks a different constructor than the list requests use.
                Call<GetRewardDetailResponse> call = endPointInterface.GetRewardTargetDetails(new BasicRequest(new BasicRequest(loginPrefResponse.getData().getUserID(),
                        loginPrefResponse.getData().getLoginTypeID(),
                        ApplicationConstant.INSTANCE.APP_ID, deviceId
                        , "", "1.4", deviceSerialNum,
                        loginPrefResponse.getData().getSessionID(), loginPrefResponse.getData().getSession()),
                        new DataTypeRequest(item.getId(), item.getRewardId())));

                call.enqueue(new Callback<GetRewardDetailResponse>() {
                    @Override
                    public void onResponse(Call<GetRewardDetailResponse> call, Response<GetRewardDetailResponse> response) {

                        if (loader.isShowing())
                            loader.dismiss();
                        try {
                            if (response.body() != null) {
                                GetRewardDetailResponse data = response.body();
                                if (data.getStatuscode() == 1) {

                                    // An empty or null detail list gives a "No rewards found"
                                    // toast and no dialog.
                                    if (data.getData() != null && !data.getData().isEmpty())
                                        if (rewardItems.size() == 1) {
                                            // Passing true makes the dialog cancelable and keeps
                                            // its close button visible.
                                            showDialogRewardItem(data.getData(), true);
                                        } else {
                                            ApiNetworkingUtilMethods.INSTANCE.Error(RewardActivity.this, response.body().getMsg());
                                        }
                                    else
                                        Toast.makeText(RewardActivity.this, "No rewards found", Toast.LENGTH_SHORT).show();

                                } else {

                                    if (loader.isShowing())
                                        loader.dismiss();

                                    // Same version check as the other requests: an unaccepted
                                    // version shows the version dialog instead of the message.
                                    if (!response.body().getIsVersionValid()) {
                                        ApiFintechUtilMethods.INSTANCE.versionDialog(RewardActivity.this);
                                    } else {
                                        ApiFintechUtilMethods.INSTANCE.Error(RewardActivity.this, response.body().getMsg() + "");
                                    }

                                }
                            }
                        } catch (Exception e) {
                            //Some error occurred, hence showing failure
                            ApiNetworkingUtilMethods.INSTANCE.Error(RewardActivity.this, e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<GetRewardDetailResponse> call, Throwable t) {
                        //Request failed, hence showing failure
                        try {
                            loader.dismiss();
                            if (t != null && t.getMessage() != null && !t.getMessage().isEmpty()) {

                                if (t.getMessage().contains("No address associated with hostname"))
                                    ApiNetworkingUtilMethods.INSTANCE.NetworkError(RewardActivity.this);
                                else {
                                    ApiNetworkingUtilMethods.INSTANCE.Error(RewardActivity.this, t.getMessage());

                                }
                            } else {
                                ApiNetworkingUtilMethods.INSTANCE.Error(RewardActivity.this, getString(R.string.some_thing_error));

                            }
                        } catch (IllegalStateException ise) {

                            ApiNetworkingUtilMethods.INSTANCE.Error(RewardActivity.this, ise.getMessage());

                        }
                    }
                });
            }

        } catch (Exception ex) {
            loader.dismiss();
            ApiNetworkingUtilMethods.INSTANCE.Error(RewardActivity.this, ex.getMessage());
        }
    }

    /**
     * Builds and shows the info dialog listing the detail rows, unless one is already visible.
     * With isAutoDismiss true the dialog can be cancelled and has a close button. With false, the
     * close button is hidden and Back both closes the dialog and finishes the screen.
     */
    private void showDialogRewardItem(List<RewardDetailsData> data, boolean isAutoDismiss) {

        if (dialogInfo != null && dialogInfo.isShowing()) {
            return;
        }
        View v = getLayoutInflater().inflate(R.layout.dialog_networking_live_bonanza_info_reward, null);
        View closeBtn = v.findViewById(R.id.closeBtn);
        View shareBtn = v.findViewById(R.id.shareBtn);
        LinearLayout shareLL = v.findViewById(R.id.shareContaint);

        // This local list lives inside the dialog's layout and hides the field of the same name;
        // the screen's main list is not touched.
        RecyclerView mRecyclerView = v.findViewById(R.id.recyclerViewInfo);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        dialogInfo = new Dialog(this, R.style.Theme_AppCompat_Light_Dialog_MinWidth);

        mRecyclerView.setAdapter(new LiveBonanzaInfoNetworkingAdapterNew(data, this));
        dialogInfo.setContentView(v);
        // The same flag controls whether Back or a touch outside can cancel the dialog.
        dialogInfo.setCancelable(isAutoDismiss);
        // A transparent window background lets the inflated layout's own background and shape
        // show.
        Objects.requireNonNull(dialogInfo.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        if (!isAutoDismiss) {
            closeBtn.setVisibility(View.GONE);

            // Only in the non-cancelable mode does Back close the dialog and finish the activity.
            // Returning false lets the key event go on to normal handling after that.
            dialogInfo.setOnKeyListener((dialogInterface, keyCode, event) -> {

                if (keyCode== KeyEvent.KEYCODE_BACK && dialogInfo!=null && dialogInfo.isShowing()) {
                    dialogInfo.dismiss();
                    finish();
                }
                return false;
            });
        }

        // The close button only dismisses; in the non-cancelable mode it is hidden, so this
        // listener is not reachable there.
        closeBtn.setOnClickListener(v1 -> {
            dialogInfo.dismiss();
        });
        shareBtn.setOnClickListener(v1 -> shareit(shareLL, loginPrefResponse.getData().getName() + " Sharing Reward Detail"));

        dialogInfo.show();
    }

    /**
     * Draws the given view into a bitmap of the same size and passes it on to be saved and shared.
     * The view must already be laid out: a width or height of 0 makes createBitmap throw. As an
     * ARGB_8888 bitmap uses 4 bytes a pixel, a 1080 by 600 view needs about 2.6 MB.
     */
    public void shareit(LinearLayout shareView, String msg) {

        Bitmap shareBitmap = Bitmap.createBitmap(shareView.getWidth(), shareView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(shareBitmap);
        shareView.draw(c);
        saveBitmap(shareBitmap, msg);
    }

    /**
     * Saves the bitmap as a PNG in the shared Pictures folder under the app name and then opens
     * the share chooser. On Android 11 and later it goes through MediaStore; older versions write
     * a file directly. When no uri is created, no output stream opens, a file cannot be opened, or
     * the image cannot be written, nothing is shared.
     */
    private void saveBitmap(Bitmap bitmap, String msg) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ContentValues values = contentValues();
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/" + getString(R.string.app_name));
            // IS_PENDING true keeps the new entry hidden from other apps while its bytes are
            // written; it is cleared by the update after the write.
            values.put(MediaStore.Images.Media.IS_PENDING, true);
            Uri uri = this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try {
                    // openOutputStream can return null; saveImageToStream then writes nothing and,
                    // as after a failed write, the entry is left pending and is not shared.
                    if (!saveImageToStream(bitmap, this.getContentResolver().openOutputStream(uri))) return;
                    values.put(MediaStore.Images.Media.IS_PENDING, false);
                    this.getContentResolver().update(uri, values, null, null);
                    sendMail(uri, msg);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

            }
        } else {
            // On older versions the file goes into the Pictures directory of external storage in a
            // folder named after the app, created first if missing.
            File directory = new File(Environment.getExternalStorageDirectory().toString() + '/' + "Pictures" + '/' + getString(R.string.app_name));

            if (!directory.exists()) {
                directory.mkdirs();
            }
            // The file name is the current time in milliseconds with ".png" added.
            String fileName = System.currentTimeMillis() + ".png";
            File file = new File(directory, fileName);
            try {
                if (!saveImageToStream(bitmap, new FileOutputStream(file))) return;
                ContentValues values = new ContentValues();
                // Inserting the absolute path into the DATA column lists the written file in the
                // media store; the shared uri is the file's content uri from the FileProvider, not
                // this insert's result.
                values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                sendMail(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file), msg);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Base values for a new image entry. DATE_ADDED is in seconds, hence the division by 1000,
     * while DATE_TAKEN stays in milliseconds and is set only on Android 10 and later.
     */
    private ContentValues contentValues() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        }

        return values;
    }

    /**
     * Writes the bitmap as PNG and closes the stream, returning whether both succeeded. The quality
     * value 100 has no effect for the lossless PNG format. Every exception is caught here and
     * gives false, as does a null stream, which is skipped without writing.
     */
    private boolean saveImageToStream(Bitmap bitmap, OutputStream outputStream) {
        if (outputStream != null) {
            try {
                boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.close();
                return written;
            } catch (FileNotFoundException e) {

            } catch (IOException e) {

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Opens the system chooser with a send intent carrying a subject, the given text and the image
     * uri. Any app that accepts image/png can receive it, not only mail apps.
     */
    public void sendMail(Uri myUri, String msg) {

        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Bonanza Detail");
        emailIntent.putExtra(Intent.EXTRA_TEXT, msg);
        emailIntent.setType("image/png");
        emailIntent.putExtra(Intent.EXTRA_STREAM, myUri);
        startActivity(Intent.createChooser(emailIntent, "Share via..."));
    }

}
