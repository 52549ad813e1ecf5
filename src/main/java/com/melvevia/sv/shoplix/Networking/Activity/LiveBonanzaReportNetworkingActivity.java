/*
 * Fetches the logged-in user's reward entries and shows them in a list. When exactly one entry
 * comes back, it also fetches details and opens them in a dialog. onCreate shows a loader and
 * posts the rest of setup to the main looper, where it reads the login data, device ID and serial
 * number from preferences; both network methods depend on those values being set first.
 * getRewardApi fills the list, and showRewardDetail passes its result to showInfoDialog. In the
 * dialog, the share button renders part of it to a PNG, stores the image through MediaStore or a
 * plain file, and hands its URI to a share chooser.
 */
package com.melvevia.sv.shoplix.Networking.Activity;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevia.sv.shoplix.Api.Fintech.Request.BasicRequest;
import com.melvevia.sv.shoplix.Api.Fintech.Response.LoginResponse;
import com.melvevia.sv.shoplix.Api.Networking.Object.RewardData;
import com.melvevia.sv.shoplix.Api.Networking.Object.RewardDetailsData;
import com.melvevia.sv.shoplix.Api.Networking.Response.CompleteBonanza;
import com.melvevia.sv.shoplix.Api.Networking.Response.GetRewardDetailResponse;
import com.melvevia.sv.shoplix.Api.Networking.Response.GetWinngspinResponse;
import com.melvevia.sv.shoplix.ApiHits.ApiClient;
import com.melvevia.sv.shoplix.ApiHits.ApiFintechUtilMethods;
import com.melvevia.sv.shoplix.ApiHits.ApiNetworkingUtilMethods;
import com.melvevia.sv.shoplix.ApiHits.ApplicationConstant;
import com.melvevia.sv.shoplix.ApiHits.NetworkingEndPointInterface;
import com.melvevia.sv.shoplix.Networking.Adapter.LiveBonanzaInfoNetworkingAdapter;
import com.melvevia.sv.shoplix.Networking.Adapter.LiveBonanzaNetworkingAdapter;
import com.melvevia.sv.shoplix.R;
import com.melvevia.sv.shoplix.Util.AppPreferences;
import com.melvevia.sv.shoplix.Util.CustomAlertDialog;
import com.melvevia.sv.shoplix.Util.CustomLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveBonanzaReportNetworkingActivity extends AppCompatActivity {

    private RewardDetailsData item;


    ArrayList<CompleteBonanza> mTotalIncomeLists = new ArrayList<>();
    /**
     * Backs the list adapter; each successful list response is appended here with addAll rather
     * than replacing earlier entries.
     */
    ArrayList<RewardData> rewardWalletData = new ArrayList<>();
    /**
     * Replaced wholesale by each detail response before the info dialog is built from it.
     */
    List<RewardDetailsData> rewardDetailData = new ArrayList<>();
    RecyclerView mRecyclerView;
    LiveBonanzaNetworkingAdapter mAdapter;
    CustomLoader loader;
    CustomAlertDialog mCustomAlertDialog;


    View noDataView, noNetworkView, retryBtn, headerView;
    /**
     * The most recent info dialog; showInfoDialog checks it so a second dialog is never opened
     * over one that is still showing.
     */
    private Dialog dialogInfo;
    private AppPreferences mAppPreferences;

    /**
     * This field, deviceId and deviceSerialNum are only set inside the task posted from onCreate,
     * so neither API method may run before that task has executed.
     */
    private LoginResponse loginPrefResponse;
    private String deviceId;
    private String deviceSerialNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any layout is set so it can cover the screen while the posted setup and
        // the first request are running.
        loader = new CustomLoader(this, android.R.style.Theme_Translucent_NoTitleBar);
        loader.show();
        // Enables the home arrow, which onOptionsItemSelected maps to a normal back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Layout inflation and setup are deferred so the loader can appear first
        new Handler(Looper.getMainLooper()).post(() -> {
            setContentView(R.layout.activity_networking_live_bonanza_report);
            mAppPreferences = ApiFintechUtilMethods.INSTANCE.getAppPreferences(LiveBonanzaReportNetworkingActivity.this);
            loginPrefResponse = ApiFintechUtilMethods.INSTANCE.getLoginResponse(mAppPreferences);
            deviceId = ApiFintechUtilMethods.INSTANCE.getDeviceId(mAppPreferences);
            deviceSerialNum = ApiFintechUtilMethods.INSTANCE.getSerialNumber(mAppPreferences);


            // Built here, not in a field initializer, because the activity context is needed; both
            // API methods use it for the VPN warning.
            mCustomAlertDialog = new CustomAlertDialog(this);
            noDataView = findViewById(R.id.noDataView);
            noNetworkView = findViewById(R.id.networkErrorView);
            ((TextView) findViewById(R.id.errorMsg)).setText("You don't have any transactions.");
            retryBtn = findViewById(R.id.retryBtn);
            headerView = findViewById(R.id.headerView);

            mRecyclerView = findViewById(R.id.recyclerView);
            mRecyclerView.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            // Retry runs the same request again; a successful retry appends to rewardWalletData,
            // like the first load.
            retryBtn.setOnClickListener(v -> getRewardApi());
            getRewardApi();
        });

    }

    /**
     * Loads the reward list and chooses which of the list, the no-data view or the network-error
     * view is visible. The request runs asynchronously and its result is handled in the callbacks
     * below.
     */
    void getRewardApi() {
        try {
            // When a VPN is detected, no request is sent and the loader is not shown again; only
            // the warning dialog appears.
            boolean isVpnConnectd = ApiNetworkingUtilMethods.INSTANCE.isVpnConnected(this);
            if (isVpnConnectd) {
                mCustomAlertDialog.showVpnEnableDialog();
            } else {
                // Shown again for each call, including retries, and dismissed in whichever
                // callback runs.
                loader.show();

                NetworkingEndPointInterface endPointInterface = ApiClient.getClient().create(NetworkingEndPointInterface.class);
                // The user ID is turned into a String by concatenation. If the stored login
                // response or its data is null, the resulting exception is thrown here, before
                // enqueue, and is handled by the outer catch, which shows the no-data view.
                Call<GetWinngspinResponse> call = endPointInterface.GetRewardData(new BasicRequest("" + loginPrefResponse.getData().getUserID(), loginPrefResponse.getData().getLoginTypeID(), ApplicationConstant.INSTANCE.APP_ID, deviceId, "", "1.4", deviceSerialNum, loginPrefResponse.getData().getSessionID(), loginPrefResponse.getData().getSession()));
                // Retrofit on Android delivers these callbacks on the main thread, so the views
                // can be changed in them directly.
                call.enqueue(new Callback<GetWinngspinResponse>() {
                    @Override
                    public void onResponse(Call<GetWinngspinResponse> call, Response<GetWinngspinResponse> response) {
                        if (response != null) {
                            if (loader.isShowing()) {
                                loader.dismiss();
                            }
                            try {
                                // A null body, as with a non-2xx HTTP response, only dismisses the
                                // loader and leaves all views as they are.
                                if (response.body() != null) {
                                    GetWinngspinResponse data = response.body();
                                    // A status code of 1 means success. If that list is null or
                                    // empty, the no-data view is shown.
                                    if (data.getStatuscode() == 1) {
                                        if (data.getData() != null && data.getData().size() > 0) {
                                            // With one entry, the list is filled and the detail
                                            // dialog opens straight away. For example, with three
                                            // entries only the list is shown, and the user picks
                                            // from it.
                                            if (data.getData().size() == 1) {
                                                rewardWalletData.addAll(data.getData());
                                                mAdapter = new LiveBonanzaNetworkingAdapter(LiveBonanzaReportNetworkingActivity.this, rewardWalletData);
                                                mRecyclerView.setAdapter(mAdapter);
                                                mRecyclerView.setVisibility(View.VISIBLE);
                                                headerView.setVisibility(View.VISIBLE);
                                                mAdapter.notifyDataSetChanged();
                                                // A single reward opens its details right away
                                                showRewardDetail(false, 0, rewardWalletData.get(0));

                                            } else {
                                                rewardWalletData.addAll(data.getData());
                                                mAdapter = new LiveBonanzaNetworkingAdapter(LiveBonanzaReportNetworkingActivity.this, rewardWalletData);
                                                mRecyclerView.setAdapter(mAdapter);
                                                mRecyclerView.setVisibility(View.VISIBLE);
                                                headerView.setVisibility(View.VISIBLE);
                                                mAdapter.notifyDataSetChanged();

                                            }


                                        } else {
                                            mRecyclerView.setVisibility(View.GONE);
                                            noDataView.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        // The loader may already have been dismissed above; the
                                        // isShowing check makes a second dismiss harmless.
                                        if (loader.isShowing()) {
                                            loader.dismiss();
                                        }
                                        // An invalid app version takes priority over the server
                                        // message and shows the version dialog instead of an
                                        // error.
                                        if (!response.body().getIsVersionValid()) {
                                            ApiFintechUtilMethods.INSTANCE.versionDialog(LiveBonanzaReportNetworkingActivity.this);
                                        } else {
                                            ApiFintechUtilMethods.INSTANCE.Error(LiveBonanzaReportNetworkingActivity.this, "" + response.body().getMsg());
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Any exception while applying the response, such as a null field
                                // in the body, is reported as a message instead of crashing the
                                // screen.
                                ApiNetworkingUtilMethods.INSTANCE.Error(LiveBonanzaReportNetworkingActivity.this, e.getMessage());
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<GetWinngspinResponse> call, Throwable t) {
                        try {
                            loader.dismiss();
                            headerView.setVisibility(View.GONE);
                            // Failures are sorted by message text. The DNS lookup failure text
                            // shows the network-error view; any other message shows the no-data
                            // view with that message; a null or empty message shows the no-data
                            // view with a generic string.
                            if (t.getMessage() != null && !t.getMessage().isEmpty()) {
                                if (t.getMessage().contains("No address associated with hostname")) {
                                    ApiNetworkingUtilMethods.INSTANCE.NetworkError(LiveBonanzaReportNetworkingActivity.this);
                                    mRecyclerView.setVisibility(View.GONE);
                                    noNetworkView.setVisibility(View.VISIBLE);
                                    noDataView.setVisibility(View.GONE);
                                } else {
                                    ApiNetworkingUtilMethods.INSTANCE.Error(LiveBonanzaReportNetworkingActivity.this, t.getMessage());
                                    mRecyclerView.setVisibility(View.GONE);
                                    noNetworkView.setVisibility(View.GONE);
                                    noDataView.setVisibility(View.VISIBLE);
                                }
                            } else {
                                mRecyclerView.setVisibility(View.GONE);
                                noNetworkView.setVisibility(View.GONE);
                                noDataView.setVisibility(View.VISIBLE);
                                ApiNetworkingUtilMethods.INSTANCE.Error(LiveBonanzaReportNetworkingActivity.this, getString(R.string.some_thing_error));
                            }
                        } catch (IllegalStateException ise) {
                            mRecyclerView.setVisibility(View.GONE);
                            noNetworkView.setVisibility(View.GONE);
                            noDataView.setVisibility(View.VISIBLE);
                            headerView.setVisibility(View.GONE);
                            ApiNetworkingUtilMethods.INSTANCE.Error(LiveBonanzaReportNetworkingActivity.this, ise.getMessage());
                        }
                    }
                });
            }
        } catch (
                Exception ex) {
            // Covers failures thrown synchronously before the call is queued, such as missing
            // login data or a missing view.
            loader.dismiss();
            headerView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            noNetworkView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
            ApiNetworkingUtilMethods.INSTANCE.Error(LiveBonanzaReportNetworkingActivity.this, ex.getMessage());
        }
    }

    /**
     * Requests reward details and opens them in the info dialog. The request carries the same
     * session fields as the list request and nothing from item; item, isCancel and position are
     * only passed on to showInfoDialog.
     */
    public void showRewardDetail(boolean isCancel, int position, RewardData item) {
        try {
            boolean isVpnConnectd = ApiNetworkingUtilMethods.INSTANCE.isVpnConnected(this);
            if (isVpnConnectd) {
                mCustomAlertDialog.showVpnEnableDialog();
            } else {
                loader.show();
                NetworkingEndPointInterface endPointInterface = ApiClient.getClient().create(NetworkingEndPointInterface.class);
                Call<GetRewardDetailResponse> call = endPointInterface.RewardDetails(new BasicRequest("" + loginPrefResponse.getData().getUserID(), loginPrefResponse.getData().getLoginTypeID(), ApplicationConstant.INSTANCE.APP_ID, deviceId, "", "1.4", deviceSerialNum, loginPrefResponse.getData().getSessionID(), loginPrefResponse.getData().getSession()));
                call.enqueue(new Callback<GetRewardDetailResponse>() {
                    @Override
                    public void onResponse(Call<GetRewardDetailResponse> call, Response<GetRewardDetailResponse> response) {
                        if (response != null) {
                            if (loader.isShowing()) {
                                loader.dismiss();
                            }
                            try {
                                if (response.body() != null) {
                                    GetRewardDetailResponse data = response.body();
                                    // If the returned list is null or empty, showInfoDialog throws
                                    // while reading its first element, and the catch below turns
                                    // that into an error message instead of a dialog.
                                    rewardDetailData = data.getData();
                                    showInfoDialog(isCancel, item, rewardDetailData, position);
                                }
                            } catch (Exception e) {
                                ApiNetworkingUtilMethods.INSTANCE.Error(LiveBonanzaReportNetworkingActivity.this, e.getMessage());
                            }
                        }

                    }

                    // A failed detail request only removes the loader; no message or view change
                    // follows.
                    @Override
                    public void onFailure(Call<GetRewardDetailResponse> call, Throwable t) {
                        if (loader.isShowing()) {
                            loader.dismiss();
                        }
                    }
                });
            }
        } catch (
                Exception ex) {
            loader.dismiss();
            ApiNetworkingUtilMethods.INSTANCE.Error(LiveBonanzaReportNetworkingActivity.this, ex.getMessage());
        }
    }

    /**
     * Handles the action-bar home arrow enabled in onCreate.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Builds and shows the reward info dialog. The first element of mBonanzaInfoList decides
     * whether achievement details and sharing are visible, and the whole list feeds the dialog's
     * recycler view.
     */
    void showInfoDialog(boolean isCanclable, RewardData bonanzaItem, List<RewardDetailsData> mBonanzaInfoList, int position) {
        // Returning early prevents stacked dialogs when a detail response arrives while an earlier
        // dialog is still open.
        if (dialogInfo != null && dialogInfo.isShowing()) {
            return;
        } else {
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_networking_live_bonanza_info_new, null);

            View closeBtn = dialogView.findViewById(R.id.closeBtn);
            TextView rewardName = dialogView.findViewById(R.id.rewardName);
            TextView startDateTv = dialogView.findViewById(R.id.startDate);
            TextView endDateTv = dialogView.findViewById(R.id.endDate);
            TextView userNameTv = dialogView.findViewById(R.id.userName);
            View shareBtn = dialogView.findViewById(R.id.shareBtn);
            LinearLayout shareContaint = dialogView.findViewById(R.id.shareContaint);

            View achieveDetailView = dialogView.findViewById(R.id.userDetailView);

            // Local list inside the dialog; it shadows the activity's field of the same name,
            // which stays bound to the reward list.
            RecyclerView mRecyclerView = dialogView.findViewById(R.id.recyclerViewInfo);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

            View totalMatchingView = dialogView.findViewById(R.id.totalMatchingView);
            AppCompatTextView totalMatchingLabelTv = dialogView.findViewById(R.id.totalMatchingLabel);
            AppCompatTextView totalMatchingRequiredTv = dialogView.findViewById(R.id.totalMatchingRequired);
            AppCompatTextView matchingAchievedLabelTv = dialogView.findViewById(R.id.matchingAchievedLabel);
            AppCompatTextView matchingAchievedTv = dialogView.findViewById(R.id.matchingAchieved);
            AppCompatTextView matchingRemaningLabelTv = dialogView.findViewById(R.id.matchingRemaningLabel);
            AppCompatTextView matchingRemaningTv = dialogView.findViewById(R.id.matchingRemaning);

            View totalMatchingLeftRightRequiredView = dialogView.findViewById(R.id.totalMatchingLeftRightRequiredView);
            AppCompatTextView totalMatchingLeftRequiredLabelTv = dialogView.findViewById(R.id.totalMatchingLeftRequiredLabel);
            AppCompatTextView totalMatchingLeftRequiredTv = dialogView.findViewById(R.id.totalMatchingLeftRequired);
            AppCompatTextView totalMatchingRightRequiredLebelTv = dialogView.findViewById(R.id.totalMatchingRightRequiredLebel);
            AppCompatTextView totalMatchingRightRequiredTv = dialogView.findViewById(R.id.totalMatchingRightRequired);

            View totalDirectView = dialogView.findViewById(R.id.totalDirectView);
            AppCompatTextView totalDirectRequiredLabelTv = dialogView.findViewById(R.id.totalDirectRequiredLabel);
            AppCompatTextView totalDirectRequiredTv = dialogView.findViewById(R.id.totalDirectRequired);
            AppCompatTextView directAchievedLabelTv = dialogView.findViewById(R.id.directAchievedLabel);
            AppCompatTextView directAchievedTv = dialogView.findViewById(R.id.directAchieved);
            AppCompatTextView directRemaningLabelTv = dialogView.findViewById(R.id.directRemaningLabel);
            AppCompatTextView directRemaningTv = dialogView.findViewById(R.id.directRemaning);

            View sponserBusinessView = dialogView.findViewById(R.id.sponserBusinessView);
            AppCompatTextView sponserBusinessRequiredLabelTv = dialogView.findViewById(R.id.sponserBusinessRequiredLabel);
            AppCompatTextView sponserBusinessRequiredTv = dialogView.findViewById(R.id.sponserBusinessRequired);
            AppCompatTextView sponserBusinessAchievedLabelTv = dialogView.findViewById(R.id.sponserBusinessAchievedLabel);
            AppCompatTextView sponserBusinessAchievedTv = dialogView.findViewById(R.id.sponserBusinessAchieved);
            AppCompatTextView sponserBusinessRemainingLabelTv = dialogView.findViewById(R.id.sponserBusinessRemainingLabel);
            AppCompatTextView sponserBusinessRemainingTv = dialogView.findViewById(R.id.sponserBusinessRemaining);

            // Stored in dialogInfo before it is shown, so the guard at the top of this method sees
            // it on any later call.
            Dialog builder = new Dialog(this, R.style.Theme_AppCompat_Light_Dialog_MinWidth);
            dialogInfo = builder;

            // Shown as the user's name followed by the user ID in parentheses.
            userNameTv.setText(loginPrefResponse.getData().getName() + " (" + loginPrefResponse.getData().getUserID() + ")");


            // Achievement details and sharing are hidden while both targets are still pending
            if (mBonanzaInfoList.get(0).getMatchingRemaning() > 0 && mBonanzaInfoList.get(0).getDirectRemaning() > 0) {
                achieveDetailView.setVisibility(View.GONE);
                shareBtn.setVisibility(View.GONE);

            } else {
                // For example, with 5 matching remaining and 0 direct remaining, the condition
                // fails, so details and the share button are shown.
                achieveDetailView.setVisibility(View.VISIBLE);
                shareBtn.setVisibility(View.VISIBLE);

            }
            rewardName.setText("" + bonanzaItem.getRewardname());

            // Every returned detail row is shown; only the first one controls the visibility
            // above.
            mRecyclerView.setAdapter(new LiveBonanzaInfoNetworkingAdapter(this, mBonanzaInfoList));

            builder.setContentView(dialogView);
            // Controls whether back or an outside touch can close the dialog; the key listener
            // below handles back when it is not cancelable.
            builder.setCancelable(isCanclable);
            builder.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            if (!isCanclable) {
                closeBtn.setVisibility(View.GONE);
                // Back on a non-cancelable dialog closes the whole screen
                builder.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
                    // Dismisses the dialog before finishing the activity so the dialog's window is
                    // not left attached to a finished screen.
                    if (keyCode == KeyEvent.KEYCODE_BACK && builder.isShowing()) {
                        builder.dismiss();

                        finish();
                    }
                    // Returning false leaves the event unconsumed after the dialog and the screen
                    // have been closed.
                    return false;
                });
            }

            // The close button is only visible when the dialog is cancelable, since it is hidden
            // above otherwise.
            closeBtn.setOnClickListener((View v) -> builder.dismiss());
            shareBtn.setOnClickListener((View shareClickView) -> {
                // The share text combines the user's name and the reward name; the image comes
                // from the shareContaint layout.
                shareit(shareContaint, loginPrefResponse.getData().getName() + " Sharing " + bonanzaItem.getRewardname() + " Detail");
            });
            builder.show();
        }

    }

    /**
     * Draws the view at its current laid-out size into a new bitmap. The view must already have a
     * non-zero width and height, because Bitmap.createBitmap throws for zero dimensions.
     */
    public void shareit(LinearLayout shareView, String msg) {
        Bitmap bitmap = Bitmap.createBitmap(shareView.getWidth(), shareView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        shareView.draw(canvas);
        saveBitmap(bitmap, msg);
    }

    /**
     * Stores the PNG and then shares its URI, choosing the storage path by API level. From Android
     * 11 (R), a MediaStore row is inserted under Pictures and the app-name folder, and the file is
     * written through the content resolver. Below that level, the file is written directly to
     * external storage and then registered with MediaStore.
     */
    private void saveBitmap(Bitmap bitmap, String msg) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ContentValues contentValues = contentValues();
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name));
            // Keeps the image hidden from other apps until the write finishes; the flag is cleared
            // after a successful write.
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, true);

            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (uri != null) {
                try {
                    OutputStream stream = getContentResolver().openOutputStream(uri);
                    // If writing fails, the method returns here, so the row stays pending and
                    // nothing is shared.
                    if (!saveImageToStream(bitmap, stream)) return;
                    contentValues.put(MediaStore.MediaColumns.IS_PENDING, false);
                    getContentResolver().update(uri, contentValues, null, null);
                    sendMail(uri, msg);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }

        } else {
            // Builds the same Pictures and app-name folder that the newer branch uses, but as a
            // direct path on external storage.
            File retailerPath = new File(Environment.getExternalStorageDirectory().toString() + "/" + "Pictures" + "/" + getString(R.string.app_name));
            if (!retailerPath.exists()) {
                retailerPath.mkdirs();
            }
            // Named with the current epoch milliseconds, so each share creates a new file rather
            // than overwriting an older one.
            String fileName = System.currentTimeMillis() + ".png";
            File file = new File(retailerPath, fileName);
            try {
                OutputStream stream = new FileOutputStream(file);
                if (!saveImageToStream(bitmap, stream)) return;
                ContentValues values = new ContentValues();
                // The DATA column points MediaStore at the file that has already been written.
                values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());

                getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // The authority is the package name plus the .fileprovider suffix; it must match a
                // FileProvider declared for this app, or getUriForFile throws.
                sendMail(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file), msg);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Common MediaStore values for a new PNG. DATE_ADDED is in seconds, so the millisecond clock
     * is divided by 1000 (5,000 ms becomes 5), while DATE_TAKEN keeps milliseconds and is only
     * added on Android 10 (Q) and above.
     */
    private ContentValues contentValues() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        }
        return values;
    }

    /**
     * A null stream is skipped without error. The stream is closed here, so callers must not write
     * to it again. Returns whether the image was written and closed; otherwise nothing is shared.
     */
    private boolean saveImageToStream(Bitmap bitmap, OutputStream outputStream) {
        if (outputStream != null) {
            try {
                // PNG is lossless, so the quality value of 100 does not change the output; the
                // return value reports whether compression succeeded.
                boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                // Closing after compressing ensures the data is flushed before the caller clears
                // the pending flag or shares the URI.
                outputStream.close();
                return written;
            } catch (FileNotFoundException e) {
            } catch (IOException e) {
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached for a null stream or after any caught exception, so callers stop before sharing.
        return false;
    }

    /**
     * Opens a share chooser with a fixed subject, the given text and the PNG URI attached as a
     * stream, so any app that accepts image/png can receive it.
     */
    public void sendMail(Uri myUri, String msg) {
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Bonanza Detail");
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, msg);
        emailIntent.setType("image/png");
        emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, myUri);
        startActivity(Intent.createChooser(emailIntent, "Share via..."));
    }
}
