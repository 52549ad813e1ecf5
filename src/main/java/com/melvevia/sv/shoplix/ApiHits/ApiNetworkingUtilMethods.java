/*
 * Stateless enum singleton for the networking screens. Error and NetworkError delegate to
 * ApiFintechUtilMethods, and the two error handlers turn a failed reply or a transport failure
 * into one of those dialogs. getCryptoBalance first checks for a VPN, then posts the balance
 * request built from the stored login. On success it merges the returned balance into the JSON map
 * that getCryptoBalanceData reads, before the caller's callback runs.
 */
package com.melvevia.sv.shoplix.ApiHits;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvevia.sv.shoplix.Api.Fintech.Request.BasicRequest;
import com.melvevia.sv.shoplix.Api.Fintech.Response.LoginResponse;
import com.melvevia.sv.shoplix.Api.Networking.Object.GetCryptoBalanceData;
import com.melvevia.sv.shoplix.Api.Networking.Request.CryptoBalanceRequest;
import com.melvevia.sv.shoplix.Api.Networking.Response.GetCryptoBalanceResponse;
import com.melvevia.sv.shoplix.Api.Networking.Response.GetTechnologyQrResponse;
import com.melvevia.sv.shoplix.R;
import com.melvevia.sv.shoplix.Util.AppPreferences;
import com.melvevia.sv.shoplix.Util.CustomAlertDialog;
import com.melvevia.sv.shoplix.Util.CustomLoader;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shared helpers of the networking screens: error handling, the cached deposit QR replies and
 * the crypto balances, which are kept in preferences keyed "userId_currencyId".
 */
public enum ApiNetworkingUtilMethods {
    INSTANCE;

    /**
     * Has no error method, so a caller learns of a failure only through the dialog shown here.
     */
    public interface ApiCryptoBalanceCallBack {
        void onSucess(GetCryptoBalanceResponse response);
    }

    public boolean isVpnConnected(Context context) {
        return ApiFintechUtilMethods.INSTANCE.isVpnConnected(context);
    }

    public void Error(Activity activity, String msg) {
        ApiFintechUtilMethods.INSTANCE.Error(activity, msg);
    }

    public void NetworkError(Activity activity) {
        ApiFintechUtilMethods.INSTANCE.NetworkError(activity);
    }

    /**
     * An HTTP reply that is not a success.
     */
    public void apiErrorHandle(Activity activity, int code, String message) {
        // For example, code 500 with message Internal Server Error shows Error 500: Internal
        // Server Error. A null or empty message shows just Error 500.
        Error(activity, "Error " + code + (message != null && !message.isEmpty() ? ": " + message : ""));
    }

    /**
     * A request that got no reply: an unresolved host is a network error, anything else shows its
     * message.
     */
    public void apiFailureError(Activity activity, Throwable t) {
        if (t != null && t.getMessage() != null && !t.getMessage().isEmpty()) {
            // Matched by substring on the resolver's message text, so a differently worded failure
            // falls through to the raw message.
            if (t.getMessage().contains("No address associated with hostname")) {
                NetworkError(activity);
            } else {
                Error(activity, t.getMessage());
            }
        } else {
            // A null throwable or blank message falls back to the generic string resource.
            Error(activity, activity.getString(R.string.some_thing_error));
        }
    }

    /**
     * The deposit QR reply DepositQRNetworkingActivity stored under key, or null.
     */
    public GetTechnologyQrResponse getGenrateQrData(AppPreferences appPreferences, String key) {
        return new Gson().fromJson(appPreferences.getString(key), GetTechnologyQrResponse.class);
    }

    public HashMap<String, GetCryptoBalanceData> getCryptoBalanceData(AppPreferences appPreferences) {
        // The TypeToken keeps the map's generic types so values parse as GetCryptoBalanceData
        // rather than plain maps. With nothing stored, the result is null.
        return new Gson().fromJson(appPreferences.getString(ApplicationConstant.INSTANCE.cryptoBalDataPref),
                new TypeToken<HashMap<String, GetCryptoBalanceData>>() {
                }.getType());
    }

    /**
     * Asks the balance of one currency of the signed-in user, stores it in the cached map and hands
     * the reply on. Only a reply with status 1 reaches the callback.
     */
    public void getCryptoBalance(Activity activity, View progressView, int currencyId, LoginResponse loginResponse, String deviceId, String deviceSerialNum,
                                 CustomLoader loader, boolean isFromBCBal, CustomAlertDialog customAlertDialog, AppPreferences appPreferences,
                                 ApiCryptoBalanceCallBack callBack) {
        // With a VPN active the request is never sent, the progress view keeps its state and the
        // callback does not run.
        if (isVpnConnected(activity)) {
            customAlertDialog.showVpnEnableDialog();
            return;
        }
        // Read once so the cache key below uses the same id as the request.
        String userId = loginResponse.getData().getUserID();
        NetworkingEndPointInterface endPointInterface = ApiClient.getClient().create(NetworkingEndPointInterface.class);
        // The outer CryptoBalanceRequest pairs the session block with an inner one carrying the
        // currency id and the isFromBCBal flag. The app version goes out as 1.4.
        Call<GetCryptoBalanceResponse> call = endPointInterface.GetCryptoBalance(new CryptoBalanceRequest(new BasicRequest(userId,
                loginResponse.getData().getLoginTypeID(), ApplicationConstant.INSTANCE.APP_ID, deviceId, "", "1.4", deviceSerialNum,
                loginResponse.getData().getSessionID(), loginResponse.getData().getSession()), new CryptoBalanceRequest(currencyId, isFromBCBal)));
        call.enqueue(new Callback<GetCryptoBalanceResponse>() {
            @Override
            public void onResponse(Call<GetCryptoBalanceResponse> call, Response<GetCryptoBalanceResponse> response) {
                if (progressView != null) {
                    progressView.setVisibility(View.GONE);
                }
                // Retrofit leaves body null for non-2xx replies, so both cases share the HTTP
                // error dialog.
                GetCryptoBalanceResponse data = response.body();
                if (!response.isSuccessful() || data == null) {
                    apiErrorHandle(activity, response.code(), response.message());
                } else if (data.getStatuscode() == 1 && data.getData() != null) {
                    // Read-modify-write of the whole cached map; entries for other users and
                    // currencies are kept.
                    HashMap<String, GetCryptoBalanceData> balances = getCryptoBalanceData(appPreferences);
                    if (balances == null) {
                        balances = new HashMap<>();
                    }
                    // The key is userId_currencyId, so user U12 and currency 3 give U12_3. A newer
                    // balance replaces the old one.
                    balances.put(userId + "_" + currencyId, data.getData());
                    appPreferences.set(ApplicationConstant.INSTANCE.cryptoBalDataPref, new Gson().toJson(balances));
                    callBack.onSucess(data);
                } else if (!data.isVersionValid()) {
                    ApiFintechUtilMethods.INSTANCE.versionDialog(activity);
                } else {
                    // Concatenation turns a null message into the text null rather than throwing.
                    Error(activity, "" + data.getMsg());
                }
            }

            @Override
            public void onFailure(Call<GetCryptoBalanceResponse> call, Throwable t) {
                // The progress view is hidden on failure too, before the dialog appears.
                if (progressView != null) {
                    progressView.setVisibility(View.GONE);
                }
                apiFailureError(activity, t);
            }
        });
    }
}
