/*
 * Shows a deposit address and its QR code for one currency on one technology, and lets the user
 * copy it, save it or share it. onCreate first shows the address reply cached in preferences, then
 * asks the server through genrateAddress. setGenrateAddress passes either reply to setAddressData,
 * which loads a cached QR PNG or encodes a new one on a worker thread with CreateQRCode. When the
 * passed data marks auto deposit, the first QR shown starts getBalanceStatus, which schedules
 * itself again through apiWithTime every 10 seconds after each reply other than status 1;
 * onDestroy cancels the pending check and the address call. sharedPrefKey names both the cached
 * reply and the cached PNG, so both must be read and written with the same key.
 */
package com.melvevia.sv.shoplix.Networking.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.melvevia.sv.shoplix.Api.Fintech.Request.BasicRequest;
import com.melvevia.sv.shoplix.Api.Fintech.Response.LoginResponse;
import com.melvevia.sv.shoplix.Api.Networking.Object.GetCryptoBalanceData;
import com.melvevia.sv.shoplix.Api.Networking.Object.LiveRateData;
import com.melvevia.sv.shoplix.Api.Networking.Request.FindUserDetailsByIdRequest;
import com.melvevia.sv.shoplix.Api.Networking.Response.CheckDepositBalanceResponse;
import com.melvevia.sv.shoplix.Api.Networking.Response.GetTechnologyQrResponse;
import com.melvevia.sv.shoplix.ApiHits.ApiClient;
import com.melvevia.sv.shoplix.ApiHits.ApiFintechUtilMethods;
import com.melvevia.sv.shoplix.ApiHits.ApiNetworkingUtilMethods;
import com.melvevia.sv.shoplix.ApiHits.ApplicationConstant;
import com.melvevia.sv.shoplix.ApiHits.NetworkingEndPointInterface;
import com.melvevia.sv.shoplix.R;
import com.melvevia.sv.shoplix.Util.AppPreferences;
import com.melvevia.sv.shoplix.Util.CustomAlertDialog;
import com.melvevia.sv.shoplix.Util.CustomLoader;
import com.melvevia.sv.shoplix.Util.RunTimePermissionCheck;
import com.melvevia.sv.shoplix.Util.Utility;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launching intent must carry a LiveRateData extra named "Data" and may carry a boolean
 * "IsForCrypto"; the deferred setup reads Data's fields without a null check.
 */
public class DepositQRNetworkingActivity extends AppCompatActivity {
    private CustomLoader loader;
    private RunTimePermissionCheck mRunTimePermissionCheck;

    View downloadBtn, shareBtn;
    private int width;
    /**
     * isDownload is set by the download and share buttons just before shareit, and saveImage reads
     * it to choose between a gallery save (true) and a share sheet (false). isAutoDeposit comes
     * from the passed data and is cleared the first time polling starts.
     */
    private boolean isDownload, isAutoDeposit;
    ConstraintLayout shareView;
    TextView history, qrMsg, techNameTv;
    ImageView qRIv;
    TextView addressTv;
    ProgressBar loaderView;

    /**
     * mHandler and mRunnable are created on the first apiWithTime call and reused after that, so
     * removeCallbacks in onDestroy and on success can cancel whichever check is pending.
     */
    private Handler mHandler;

    private Runnable mRunnable;

    private CustomAlertDialog mCustomAlertDialog;

    /**
     * bnbAddress starts empty, so the first reply this screen shows never deletes a cached QR PNG
     * in setGenrateAddress.
     */
    private String bnbAddress = "", contactAddress = "", contactAddressPlus = "";
    private String techAddressUrl, technologyName, techCode, techName;

    private AppPreferences mAppPreferences;
    private LoginResponse mLoginDataResponse;

    /**
     * sharedPrefKey is built once in onCreate and also names the cached QR file. With prefix "AB",
     * userId "7", coin "USDT", technology 1 and currency 5, the key is "AB7_USDT_1_5" and the file
     * is QR_IMAGE_AB7_USDT_1_5.png.
     */
    private String deviceSerialNum, deviceId, sharedPrefKey;
    private String userId;

    /**
     * Sent as the currency for the balance poll and used in the balance cache key
     * userId_currencyId.
     */
    private int currencyId;

    private String coinName;

    /**
     * Kept so showSuccessDialog can refuse to open a second dialog while one is still visible.
     */
    private Dialog dialogInfo;

    /**
     * Held in a field so onDestroy can cancel the address request if it is still running.
     */
    Call<GetTechnologyQrResponse> callGenrateQr;

    private int technologyId;

    /**
     * Read only by the public GetCryptoBalanceApi, which updates an entry by position when one
     * exists.
     */
    private ArrayList<LiveRateData> cryptoBalanceList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The up arrow is handled in onOptionsItemSelected as a back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The posted block runs on the main thread after onCreate has returned, so the layout, the
        // fields and the listeners below are not ready until it runs.
        new Handler(Looper.getMainLooper()).post(() -> {
            setContentView(R.layout.activity_networking_deposit_qr);

            LiveRateData data = getIntent().getParcelableExtra("Data");
            final boolean isForCrypto = getIntent().getBooleanExtra("IsForCrypto", false);

            technologyId = data.getTechnologyId();

            isAutoDeposit = data.isAutoDeposit();
            // For crypto entries the currency is the data's own id. Otherwise it is its currencyId
            // field.
            currencyId = isForCrypto ? data.getId() : data.getCurrencyId();
            coinName = data.getCurrencyName();

            mRunTimePermissionCheck = new RunTimePermissionCheck();
            loader = new CustomLoader(this, android.R.style.Theme_Translucent_NoTitleBar);
            mCustomAlertDialog = new CustomAlertDialog(this);

            mAppPreferences = ApiFintechUtilMethods.INSTANCE.getAppPreferences(this);

            mLoginDataResponse = ApiFintechUtilMethods.INSTANCE.getLoginResponse(mAppPreferences);
            deviceId = ApiFintechUtilMethods.INSTANCE.getDeviceId(mAppPreferences);
            deviceSerialNum = ApiFintechUtilMethods.INSTANCE.getSerialNumber(mAppPreferences);

            userId = mLoginDataResponse.getData().getUserID();

            // Every value in the key must be set before this line, which is why currencyId,
            // coinName and technologyId are read first.
            sharedPrefKey = mLoginDataResponse.getData().getPrefix() + userId + "_" + coinName + "_" + technologyId + "_" + currencyId;

            shareView = findViewById(R.id.shareView);
            history = findViewById(R.id.history);
            qRIv = findViewById(R.id.qRIv);
            addressTv = findViewById(R.id.addressTv);
            loaderView = findViewById(R.id.loaderView);
            qrMsg = findViewById(R.id.qrMsg);
            techNameTv = findViewById(R.id.techName);
            downloadBtn = findViewById(R.id.download);
            shareBtn = findViewById(R.id.share);

            qrMsg.setText("Send only " + coinName + " to this deposit address");
            setTitle("Deposit " + coinName);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            // The QR is encoded as a square of this many pixels. For a 1080-pixel-wide screen it
            // is 1080 minus the _90sdp dimension in pixels.
            width = (int) (displayMetrics.widthPixels - getResources().getDimension(R.dimen._90sdp));

            addressTv.setOnClickListener(v -> setClipboard(addressTv.getText().toString()));

            downloadBtn.setOnClickListener(v -> {
                isDownload = true;
                shareit();
            });

            shareBtn.setOnClickListener(v -> {
                isDownload = false;
                shareit();
            });

            // Opens an address page: the server's techAddressUrl if it is a valid URL, otherwise a
            // fixed URL chosen by technologyId with the address appended.
            history.setOnClickListener(v -> {
                String url;
                if (techAddressUrl != null && URLUtil.isValidUrl(techAddressUrl)) {
                    // A server template holding {ADDRESS} gets the current address put in its
                    // place. A null address becomes empty text.
                    if (techAddressUrl.contains("{ADDRESS}")) {
                        url = techAddressUrl.replace("{ADDRESS}", bnbAddress != null ? bnbAddress : "");
                    } else {
                        url = techAddressUrl;
                    }
                } else {
                    // Without a usable server URL, technologyId 2 takes one fixed explorer URL and
                    // every other id takes the other.
                    if (technologyId == 2) {
                        url = "https://tronscan.org/#/address/" + bnbAddress;
                    } else {
                        url = "https://bscscan.com/address/" + bnbAddress + "#tokentxns";
                    }
                }
                // Tries a fixed browser package first, then any app that handles the view intent,
                // then the same intent built with the two-argument constructor. Only when all
                // three throw ActivityNotFoundException does it show a toast.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)).setPackage("com.android.chrome").setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                } catch (ActivityNotFoundException e) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    } catch (ActivityNotFoundException ex) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        } catch (ActivityNotFoundException exq) {
                            Toast.makeText(this, "Application not found", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

            // Shows the cached reply at once if there is one. If the cache gives null,
            // setGenrateAddress shows the loader until the server call dismisses it.
            setGenrateAddress(ApiNetworkingUtilMethods.INSTANCE.getGenrateQrData(mAppPreferences, sharedPrefKey));
            // Always asks the server as well, so a changed address replaces the cached one.
            genrateAddress(this);

            // This nested post runs after the outer block finishes. It inflates the balance rows
            // into shareView, so they are part of the image that getBitmap captures.
            new Handler(Looper.getMainLooper()).post(() -> {
                getLayoutInflater().inflate(R.layout.layout_networking_deposit_qr_balance, shareView, true);

                ImageView balIcon1 = findViewById(R.id.balIcon1);
                TextView balTitle1 = findViewById(R.id.balTitle1);
                TextView bal1 = findViewById(R.id.bal1);
                TextView balDoller1 = findViewById(R.id.balDoller1);

                ImageView balIcon2 = findViewById(R.id.balIcon2);
                TextView balTitle2 = findViewById(R.id.balTitle2);
                TextView bal2 = findViewById(R.id.bal2);
                TextView balDoller2 = findViewById(R.id.balDoller2);

                HashMap<String, GetCryptoBalanceData> cryptoBalanceMap = ApiNetworkingUtilMethods.INSTANCE.getCryptoBalanceData(mAppPreferences);

                Glide.with(this)
                        .load(data.getImageUrls())
                        .apply(ApiFintechUtilMethods.INSTANCE.getRequestOption_With_Placeholder())
                        .into(balIcon1);

                balTitle1.setText(data.getCurrencyName());
                // Balances cached under userId_currencyId are shown at once. The
                // GetCryptoBalanceApi call after this replaces them when its reply has data.
                if (cryptoBalanceMap != null && cryptoBalanceMap.containsKey(userId + "_" + currencyId)) {
                    bal1.setText(Utility.INSTANCE.formatedAmountNinePlace("" + cryptoBalanceMap.get(userId + "_" + currencyId).getBalance()));

                    balDoller1.setText("$ " + Utility.INSTANCE.formatedAmountNinePlace("" + cryptoBalanceMap.get(userId + "_" + currencyId).getBalanceInUSDT()));
                }
                GetCryptoBalanceApi(currencyId, bal1, balDoller1);

                //Coin

                Glide.with(this)
                        .load(data.getCoinImageUrl())
                        .apply(ApiFintechUtilMethods.INSTANCE.getRequestOption_With_Placeholder())
                        .into(balIcon2);

                balTitle2.setText(data.getCoinName());
                // The second row uses the coin id instead of currencyId, but the same
                // cache-then-refresh order.
                if (cryptoBalanceMap != null && cryptoBalanceMap.containsKey(userId + "_" + data.getCoinID())) {
                    bal2.setText(Utility.INSTANCE.formatedAmountNinePlace("" + cryptoBalanceMap.get(userId + "_" + data.getCoinID()).getBalance()));

                    balDoller2.setText("$ " + Utility.INSTANCE.formatedAmountNinePlace("" + cryptoBalanceMap.get(userId + "_" + data.getCoinID()).getBalanceInUSDT()));
                }
                GetCryptoBalanceApi(data.getCoinID(), bal2, balDoller2);


            });
        });

    }

    /**
     * Requests the deposit address for technologyId. On status 1 the reply is stored as JSON under
     * sharedPrefKey and displayed. Every other outcome dismisses the loader and shows an error, a
     * VPN dialog or the version dialog.
     */
    void genrateAddress(Activity mActivity) {
        try {
            // No request is sent while a VPN is connected; the VPN error dialog is shown instead.
            boolean isVpnConnectd = ApiNetworkingUtilMethods.INSTANCE.isVpnConnected(mActivity);
            if (isVpnConnectd) {
                loader.dismiss();
                mCustomAlertDialog.ErrorVPN(mActivity);
            } else {
                NetworkingEndPointInterface endPointInterface = ApiClient.getClient().create(NetworkingEndPointInterface.class);

                callGenrateQr = endPointInterface.GenerateTechnologyQR(new FindUserDetailsByIdRequest(new BasicRequest(
                        userId, mLoginDataResponse.getData().getLoginTypeID(), ApplicationConstant.INSTANCE.APP_ID
                        , deviceId, ""
                        , "1.4", deviceSerialNum, mLoginDataResponse.getData().getSessionID(), mLoginDataResponse.getData().getSession()
                ), "" + technologyId));

                callGenrateQr.enqueue(new Callback<GetTechnologyQrResponse>() {

                    @Override
                    public void onResponse(Call<GetTechnologyQrResponse> call,
                                           Response<GetTechnologyQrResponse> response) {
                        if (response != null) {
                            if (response.isSuccessful()) {
                                try {
                                    if (response.body() != null) {

                                        GetTechnologyQrResponse mGetTechnologyQrResponse = response.body();

                                        loader.dismiss();
                                        // Only a status 1 reply is cached, so a failed reply never
                                        // replaces a good cached address.
                                        if (mGetTechnologyQrResponse != null && mGetTechnologyQrResponse.getStatuscode() == 1) {
                                            mAppPreferences.set(sharedPrefKey, new Gson().toJson(mGetTechnologyQrResponse));
                                            setGenrateAddress(mGetTechnologyQrResponse);
                                        } else {
                                            // Any other status is treated as an outdated app
                                            // version when isVersionValid is false, and otherwise
                                            // as an error that shows the server's message.
                                            if (!mGetTechnologyQrResponse.isVersionValid()) {
                                                ApiFintechUtilMethods.INSTANCE.versionDialog(mActivity);
                                            } else {
                                                ApiNetworkingUtilMethods.INSTANCE.Error(mActivity, "" + mGetTechnologyQrResponse.getMsg());
                                            }
                                        }
                                    } else {
                                        loader.dismiss();
                                        ApiNetworkingUtilMethods.INSTANCE.Error(mActivity, mActivity.getResources().getString(R.string.some_thing_error));
                                    }
                                } catch (Exception e) {
                                    loader.dismiss();
                                    ApiNetworkingUtilMethods.INSTANCE.Error(mActivity, "" + e.getMessage());
                                }
                            } else {
                                loader.dismiss();
                                // An unsuccessful HTTP reply passes its status code and message to
                                // the shared error handler.
                                ApiNetworkingUtilMethods.INSTANCE.apiErrorHandle(mActivity, response.code(), response.message());
                            }
                        } else {
                            loader.dismiss();
                            ApiNetworkingUtilMethods.INSTANCE.Error(mActivity, mActivity.getResources().getString(R.string.some_thing_error));
                        }
                    }

                    @Override
                    public void onFailure(Call<GetTechnologyQrResponse> call, Throwable t) {
                        // A call that onDestroy cancelled has no screen left to report to.
                        if (call.isCanceled())
                            return;
                        try {
                            loader.dismiss();
                            ApiNetworkingUtilMethods.INSTANCE.apiFailureError(mActivity, t);
                        } catch (IllegalStateException e) {
                            loader.dismiss();
                            ApiNetworkingUtilMethods.INSTANCE.Error(mActivity, "" + e.getMessage());
                        }
                    }
                });

            }
        } catch (Exception e) {
            loader.dismiss();
            ApiNetworkingUtilMethods.INSTANCE.Error(mActivity, "" + e.getMessage());
        }
    }

    /**
     * Copies the reply's address and labels into fields and onto the screen, then calls
     * setAddressData. A null reply only shows the loader.
     */
    void setGenrateAddress(GetTechnologyQrResponse mGetTechnologyQrResponse) {
        if (mGetTechnologyQrResponse != null) {
            // A new address makes the cached QR image stale, so setAddressData encodes it again.
            if (bnbAddress != null && !bnbAddress.isEmpty() && !bnbAddress.equals(mGetTechnologyQrResponse.getAddress()) && getQRImage() != null) {
                getQRImage().delete();
            }
            bnbAddress = mGetTechnologyQrResponse.getAddress();
            techAddressUrl = mGetTechnologyQrResponse.getTechaddressUrl();
            technologyName = mGetTechnologyQrResponse.getTechnologyName();
            techName = mGetTechnologyQrResponse.getTechName();
            techCode = mGetTechnologyQrResponse.getTechCode();

            // When a techCode is present, the warning text is extended with it.
            if (techCode != null && !techCode.isEmpty()) {
                qrMsg.setText("Send only " + coinName + " (" + techCode + ") to this deposit address");
            }

            // The label falls back in order: techName with techCode, then techName with a suffix
            // chosen by technology id, then techCode with a network name, then technologyName,
            // then a default for ids 1 and 2. For example, techName "Tron", no techCode and id 2
            // give "Tron (TRC20)".
            if (techName != null && !techName.isEmpty() && techCode != null && !techCode.isEmpty()) {
                techNameTv.setText(techName + " (" + techCode + ")");
            } else if (techName != null && !techName.isEmpty()) {
                if (mGetTechnologyQrResponse.getTechnologyId() == 1) {
                    techNameTv.setText(techName + " (BEP20)");
                } else if (mGetTechnologyQrResponse.getTechnologyId() == 2) {
                    techNameTv.setText(techName + " (TRC20)");
                } else {
                    techNameTv.setText(techName);
                }
            } else if (techCode != null && !techCode.isEmpty()) {
                if (mGetTechnologyQrResponse.getTechnologyId() == 1) {
                    techNameTv.setText("BNB Smart Chain (" + techCode + ")");
                } else if (mGetTechnologyQrResponse.getTechnologyId() == 2) {
                    techNameTv.setText("TRON NETWORK (" + techCode + ")");
                } else {
                    techNameTv.setText(techCode);
                }
            } else if (technologyName != null && !technologyName.isEmpty()) {
                if (mGetTechnologyQrResponse.getTechnologyId() == 1) {
                    techNameTv.setText("BNB Smart Chain (" + technologyName + ")");
                } else {
                    techNameTv.setText("" + technologyName);
                }
            } else {
                if (mGetTechnologyQrResponse.getTechnologyId() == 1) {
                    techNameTv.setText("BNB Smart Chain (BEP20)");
                } else if (mGetTechnologyQrResponse.getTechnologyId() == 2) {
                    techNameTv.setText("TRON Network (TRC20)");
                } else {
                    techNameTv.setText("");
                }
            }

            // Runs on every reply, cached or fresh, so the address text and QR always match the
            // latest bnbAddress.
            setAddressData();

        } else {
            loader.show();
        }
    }

    /**
     * Reuses the cached QR PNG when one exists. If the file is missing or loading it throws, the
     * QR is encoded again on a worker thread. The cache file is keyed by sharedPrefKey, not by the
     * address text, so setGenrateAddress deletes it when the address changes.
     */
    void setAddressData() {
        try {
            addressTv.setText(bnbAddress);
            history.setVisibility(View.VISIBLE);

            File imagePath = getQRImage();
            if (imagePath != null) {
                try {
                    // If loading the cached file throws, the catch block below encodes the QR
                    // again instead of leaving the image empty.
                    qRIv.setImageURI(Uri.fromFile(imagePath));
                    downloadBtn.setVisibility(View.VISIBLE);
                    shareBtn.setVisibility(View.VISIBLE);

                    // Polling for an automatic deposit starts only once a QR image is on screen,
                    // and only once per screen: a cached reply and then the server's both show one.
                    if (isAutoDeposit) {
                        isAutoDeposit = false;
                        getBalanceStatus();
                    }
                } catch (Exception e) {
                    loaderView.setVisibility(View.VISIBLE);
                    // Encoding runs off the main thread. CreateQRCode posts its own UI updates,
                    // and this thread hides the spinner once it returns.
                    new Thread(() -> {
                        Map<EncodeHintType, Object> hintMap = new HashMap<EncodeHintType, Object>();

                        // Level H error correction and a one-module quiet zone are used for every
                        // encode here.
                        hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                        hintMap.put(EncodeHintType.MARGIN, 1);
                        CreateQRCode(bnbAddress, "UTF-8", hintMap, width, width);

                        runOnUiThread(() -> {
                            loaderView.setVisibility(View.GONE);
                        });
                    }).start();
                }
            } else {
                loaderView.setVisibility(View.VISIBLE);
                new Thread(() -> {
                    Map<EncodeHintType, Object> hintMap = new HashMap<EncodeHintType, Object>();

                    hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                    hintMap.put(EncodeHintType.MARGIN, 1);
                    CreateQRCode(bnbAddress, "UTF-8", hintMap, width, width);

                    runOnUiThread(() -> {
                        loaderView.setVisibility(View.GONE);
                    });
                }).start();
            }
        } catch (Exception e) {
            // If anything throws, the buttons are hidden, so the user cannot save or share a
            // screen without a QR.
            downloadBtn.setVisibility(View.GONE);
            shareBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on a worker thread. The encoded bitmap and the buttons are posted to the UI thread, and
     * then the PNG is saved to the cache on this same thread. Callers pass the same value for
     * height and width, so the argument order does not change the square result.
     */
    public void CreateQRCode(String qrCodeData, String charset, Map hintMap, int qrCodeheight, int qrCodewidth) {
        try {
            // The data is turned into bytes and back with the given charset before encoding.
            BitMatrix matrix = new MultiFormatWriter().encode(
                    new String(qrCodeData.getBytes(charset), charset),
                    BarcodeFormat.QR_CODE, qrCodewidth, qrCodeheight, hintMap);

            int width = matrix.getWidth();
            int height = matrix.getHeight();
            // Pixels are stored row by row. In a 300-pixel-wide matrix, module (x=10, y=2) is at
            // index 2*300+10 = 610.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    // Dark modules take the colorAccentAlpha_1 colour and light modules are white.
                    pixels[offset + x] = matrix.get(x, y) ? ResourcesCompat.getColor(getResources(), R.color.colorAccentAlpha_1, null) : Color.WHITE;
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            runOnUiThread(() -> {
                qRIv.setImageBitmap(bitmap);
                downloadBtn.setVisibility(View.VISIBLE);
                shareBtn.setVisibility(View.VISIBLE);
                // The same one-shot flag as in setAddressData, so auto-deposit polling also starts
                // when the QR had to be encoded instead of loaded.
                if (isAutoDeposit) {
                    isAutoDeposit = false;
                    getBalanceStatus();
                }
            });

            // Saving after the UI post means a cached PNG exists for the next visit even if the
            // screen changes.
            saveQRImage(bitmap);
        } catch (Exception e) {
            // A failed encode hides the save and share buttons, since there is no QR to capture.
            runOnUiThread(() -> {
                downloadBtn.setVisibility(View.GONE);
                shareBtn.setVisibility(View.GONE);
            });
        }
    }

    /**
     * Schedules one getBalanceStatus call 10 000 ms later on the main looper. The handler and
     * runnable are created on the first call and reused after that.
     */
    void apiWithTime() {
        if (mHandler != null && mRunnable != null) {
            mHandler.postDelayed(mRunnable, 10000);
        } else {

            mRunnable = new Runnable() {
                public void run() {
                    getBalanceStatus();
                }
            };

            mHandler = new Handler(Looper.getMainLooper());

            mHandler.postDelayed(mRunnable, 10000);
        }
    }

    /**
     * One auto-deposit check. Status 1 cancels any pending check and shows success. A failure, an
     * empty body or any other status schedules the next check through apiWithTime.
     */
    void getBalanceStatus() {
        try {
            boolean isVpnConnectd = ApiFintechUtilMethods.INSTANCE.isVpnConnected(this);
            if (isVpnConnectd) {
                // With a VPN connected nothing is scheduled, so polling stops at this point.
                mCustomAlertDialog.showVpnEnableDialog();
            } else {
                NetworkingEndPointInterface endPointInterface = ApiClient.getClient().create(NetworkingEndPointInterface.class);

                Call<CheckDepositBalanceResponse> call = endPointInterface.CheckBalanceForAutoDeposit(new FindUserDetailsByIdRequest(new BasicRequest(
                        userId, mLoginDataResponse.getData().getLoginTypeID(), ApplicationConstant.INSTANCE.APP_ID
                        , deviceId, ""
                        , "1.4", deviceSerialNum, mLoginDataResponse.getData().getSessionID(), mLoginDataResponse.getData().getSession()
                ), "" + currencyId));

                call.enqueue(new Callback<CheckDepositBalanceResponse>() {
                    @Override
                    public void onResponse(Call<CheckDepositBalanceResponse> call, Response<CheckDepositBalanceResponse> response) {
                        try {
                            if (response != null && response.body() != null) {
                                CheckDepositBalanceResponse data = response.body();
                                // Status 1 does not call apiWithTime, which ends the poll loop.
                                if (data.getStatuscode() == 1) {
                                    if (mHandler != null && mRunnable != null) {
                                        mHandler.removeCallbacks(mRunnable);
                                    }
                                    showSuccessDialog("Deposit is successfully completed", true);
                                } else {
                                    // A message containing "insufficient funds for gas", in any
                                    // case, shows a failure dialog and still schedules the next
                                    // check. showSuccessDialog's guard stops repeat checks from
                                    // stacking dialogs.
                                    if (("" + data.getMsg()).toLowerCase().contains("insufficient funds for gas")) {
                                        showSuccessDialog("Please deposit BNB of $2 to the below address to complete your wallet top-up request.", false);
                                    }
                                    apiWithTime();
                                }
                            } else {
                                // An HTTP error or an empty body is no answer either: check again.
                                apiWithTime();
                            }
                        } catch (Exception ex) {
                        }
                    }

                    @Override
                    public void onFailure(Call<CheckDepositBalanceResponse> call, Throwable t) {
                        // A network failure is retried after the same 10-second delay.
                        apiWithTime();
                    }
                });

            }
        } catch (Exception ex) {
        }
    }

    /**
     * Removes the pending balance check and cancels the address call, whose onFailure then returns
     * early because the call is cancelled.
     */
    @Override
    protected void onDestroy() {
        if (mHandler != null && mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
        }
        if (callGenrateQr != null) {
            callGenrateQr.cancel();
        }
        super.onDestroy();
    }

    /**
     * Draws overlay centred on a copy of bitmap with bitmap's size and config. For a 400-pixel
     * base and a 100-pixel overlay, the overlay starts at (150, 150). A larger overlay gets
     * negative offsets and is clipped.
     */
    public Bitmap mergeBitmaps(Bitmap overlay, Bitmap bitmap) {
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        Bitmap combined = Bitmap.createBitmap(width, height, bitmap.getConfig());
        Canvas canvas = new Canvas(combined);
        int canvasWidth = canvas.getWidth();
        int canvasHeight = canvas.getHeight();
        canvas.drawBitmap(bitmap, new Matrix(), null);

        int centreX = (canvasWidth - overlay.getWidth()) / 2;
        int centreY = (canvasHeight - overlay.getHeight()) / 2;
        canvas.drawBitmap(overlay, centreX, centreY, null);
        return combined;
    }

    /**
     * Copies the address with the clip label "Share Link" and shows a toast. Any exception is
     * swallowed, so a failed copy shows nothing.
     */
    private void setClipboard(String text) {
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Share Link", text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "Address Copied to clipboard", Toast.LENGTH_LONG).show();
        } catch (Exception e) {

        }
    }

    /**
     * From API 33 the READ_MEDIA_IMAGES permission is checked, and before that
     * WRITE_EXTERNAL_STORAGE. When it is missing, the permission request is started and
     * onRequestPermissionsResult calls shareit again, which checks it once more.
     */
    public void shareit() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                mRunTimePermissionCheck.checkStoragePermission(this);
            } else {
                getBitmap();
            }

        } else {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                mRunTimePermissionCheck.checkStoragePermission(this);
            } else {
                getBitmap();
            }
        }
    }

    /**
     * Captures shareView, with the address, QR and balance rows, through its drawing cache. The
     * cache bitmap belongs to the view and is released when caching is turned off, so it is saved
     * before that step.
     */
    void getBitmap() {
        shareView.setDrawingCacheEnabled(true);
        Bitmap myBitmap = shareView.getDrawingCache();
        saveImage(isDownload, myBitmap);
        shareView.setDrawingCacheEnabled(false);
    }

    /**
     * Returns the cached QR PNG for sharedPrefKey only if it exists on disk, otherwise null.
     */
    private File getQRImage() {
        File file = new File(getCacheDir().toString() + "/QR IMAGE" + "/" + getString(R.string.app_name) + "/QR_IMAGE_" + sharedPrefKey + ".png");
        if (file.exists()) {
            return file;
        } else {
            return null;
        }
    }

    /**
     * Writes the PNG into the same cache folder and file name that getQRImage reads. The folders
     * are created on first use.
     */
    private void saveQRImage(Bitmap bitmap) {
        File file = new File(getCacheDir().toString() + "/QR IMAGE" + "/" + getString(R.string.app_name));
        if (!file.exists()) {
            file.mkdirs();
        }
        String strImageName = "QR_IMAGE_" + sharedPrefKey + ".png";
        File file2 = new File(file, strImageName);

        OutputStream fOutputStream = null;
        try {
            fOutputStream = new FileOutputStream(file2);
            saveImageToStream(bitmap, fOutputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * From API 30 a new MediaStore image is inserted under Pictures/ and the app name. Below that,
     * a fixed QR_CODE.png file in the public Pictures folder is overwritten on each save. Either
     * path then shows a toast or opens the share sheet.
     */
    private void saveImage(boolean isDownload, Bitmap bitmap) {
        OutputStream fOutputStream;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ContentValues contentValues = contentValues();
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/" + getString(R.string.app_name));
            // IS_PENDING stays true while the bytes are written and is set to false by the update
            // below, so the image is only listed once it is complete.
            contentValues.put(MediaStore.Images.Media.IS_PENDING, true);
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, "QR_CODE");
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (uri != null) {
                try {
                    fOutputStream = getContentResolver().openOutputStream(uri);
                    // A failed write returns before the success toast or the share sheet.
                    if (!saveImageToStream(bitmap, fOutputStream)) return;
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, false);
                    getContentResolver().update(uri, contentValues, null, null);
                    if (isDownload) {
                        Toast.makeText(this, "Successfully Download", Toast.LENGTH_SHORT).show();
                        MediaScannerConnection.scanFile(this, new String[]{uri.getPath()}, new String[]{"image/png"}, null);
                    } else {
                        sendMail(uri);
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }

        } else {
            File file = new File(Environment.getExternalStorageDirectory().toString() + "/Pictures/" + getString(R.string.app_name));
            if (!file.exists()) {
                file.mkdirs();
            }
            String strImageName = "QR_CODE.png";
            File file2 = new File(file, strImageName);
            try {
                fOutputStream = new FileOutputStream(file2);
                if (!saveImageToStream(bitmap, fOutputStream)) return;
                if (isDownload) {
                    ContentValues values = new ContentValues();
                    // On older versions the written file is registered with MediaStore by its
                    // path, so it can appear in gallery apps.
                    values.put(MediaStore.Images.Media.DATA, file2.getAbsolutePath());
                    getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    Toast.makeText(this, "Successfully Download", Toast.LENGTH_SHORT).show();
                    MediaScannerConnection.scanFile(this, new String[]{file2.getPath()}, new String[]{"image/png"}, null);
                } else {
                    // The share target gets a content URI from the FileProvider whose authority is
                    // the package name plus ".fileprovider", not a raw file path.
                    sendMail(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file2));
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }


        }
    }

    /**
     * Builds the MIME type and dates shared by every MediaStore insert in saveImage.
     */
    private ContentValues contentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // DATE_ADDED is in seconds, so 1 700 000 000 123 ms becomes 1 700 000 000. DATE_TAKEN on
        // API 29 and up keeps milliseconds.
        contentValues.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        }
        return contentValues;
    }

    /**
     * A null stream is ignored. The stream is closed after writing, and PNG is lossless, so the
     * quality value has no effect. Returns whether the image was written and closed, so a failed
     * save is neither announced nor shared.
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
     * Opens a chooser to send the PNG at myUri, with "QR CODE" as both subject and text.
     */
    public void sendMail(Uri myUri) {
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "QR CODE");
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "QR CODE");
        emailIntent.setType("image/png");
        emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, myUri);
        startActivity(Intent.createChooser(emailIntent, "Share via..."));
    }


    /**
     * Shows the deposit result dialog with a check-mark or failure icon chosen by isSuccess. It
     * returns without doing anything while the previous dialog is still showing.
     */
    void showSuccessDialog(String msg, boolean isSuccess) {
        if (dialogInfo != null && dialogInfo.isShowing()) {
            return;
        }

        View view = this.getLayoutInflater().inflate(R.layout.dialog_deposit, null);
        View closeBtn = view.findViewById(R.id.closeBtn);
        TextView msgTv = view.findViewById(R.id.msg);
        ImageView ivImage = view.findViewById(R.id.ivImage);

        msgTv.setText(msg);
        if (isSuccess) {
            ivImage.setImageResource(R.drawable.ic_check_mark);
        } else {
            ivImage.setImageResource(R.drawable.failure_icon);
        }

        dialogInfo = new Dialog(this, R.style.Theme_AppCompat_Light_Dialog_MinWidth);
        dialogInfo.setContentView(view);
        // A transparent window background leaves only the inflated layout visible.
        dialogInfo.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        closeBtn.setOnClickListener(v -> {
            dialogInfo.dismiss();
        });

        dialogInfo.show();
    }

    /**
     * The list entry at position is updated only when cryptoBalanceList holds one. The row spinner shows only when the
     * balance text has at most one character, for example empty or "-".
     */
    public void GetCryptoBalanceApi(ProgressBar loaderCoinView, TextView balanceTv, TextView usdtValueTv, String currency, int currencyId, int position) {
        if (balanceTv.getText().length() <= 1) {
            loaderCoinView.setVisibility(View.VISIBLE);
        }
        ApiNetworkingUtilMethods.INSTANCE.getCryptoBalance(this, null, currencyId, mLoginDataResponse, deviceId, deviceSerialNum, loader, false, mCustomAlertDialog, mAppPreferences, mApiCryptoBalanceCallBack -> {
            if (balanceTv != null) {
                if (mApiCryptoBalanceCallBack != null && mApiCryptoBalanceCallBack.getData() != null) {

                    if (position < cryptoBalanceList.size()) {
                        cryptoBalanceList.get(position).setBalance(mApiCryptoBalanceCallBack.getData().getBalance());
                        cryptoBalanceList.get(position).setBalanceInUSDT(mApiCryptoBalanceCallBack.getData().getBalanceInUSDT());
                    }
                    balanceTv.setText(Utility.INSTANCE.formatedAmountNinePlace("" + mApiCryptoBalanceCallBack.getData().getBalance()));
                }
                // The USD line is shown only when the reply has data and a USD balance above zero.
                // Otherwise it is hidden, including on a failed reply.
                if (mApiCryptoBalanceCallBack != null && mApiCryptoBalanceCallBack.getData() != null && mApiCryptoBalanceCallBack.getData().getBalanceInUSDT() > 0) {
                    usdtValueTv.setVisibility(View.VISIBLE);
                    usdtValueTv.setText("$ " + Utility.INSTANCE.formatedAmountNinePlace("" + mApiCryptoBalanceCallBack.getData().getBalanceInUSDT()));
                } else {
                    usdtValueTv.setVisibility(View.GONE);
                }
            }

            // The row spinner is hidden after every reply, whether or not it had data.
            loaderCoinView.setVisibility(View.GONE);
        });
    }

    /**
     * Replaces a row's balance and USD text only when the reply has data. Without data, the cached
     * values set in onCreate stay on screen.
     */
    private void GetCryptoBalanceApi(int currencyId, TextView balTV, TextView usdtBalTv) {
        ApiNetworkingUtilMethods.INSTANCE.getCryptoBalance(this, null, currencyId, mLoginDataResponse, deviceId, deviceSerialNum, loader, false, mCustomAlertDialog, mAppPreferences, mApiCryptoBalanceCallBack -> {
            if (mApiCryptoBalanceCallBack != null && mApiCryptoBalanceCallBack.getData() != null) {
                balTV.setText(Utility.INSTANCE.formatedAmountNinePlace("" + mApiCryptoBalanceCallBack.getData().getBalance()));

                usdtBalTv.setText("$ " + Utility.INSTANCE.formatedAmountNinePlace("" + mApiCryptoBalanceCallBack.getData().getBalanceInUSDT()));
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When the permission flow reports back, shareit runs again with the isDownload value set
        // by the last button press.
        mRunTimePermissionCheck.onRequestPermissionsResult(this, requestCode, permissions, grantResults, key -> {
            shareit();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow acts like the system back press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
