/*
 * Stateless enum singleton that reads the login reply and device ids from AppPreferences, checks
 * connectivity, and builds the alert dialogs the screens show. Error, NetworkError and
 * versionDialog all end in ErrorWithTitle.
 */
package com.melvevia.sv.shoplix.ApiHits;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.melvevia.sv.shoplix.Api.Fintech.Response.LoginResponse;
import com.melvevia.sv.shoplix.R;
import com.melvevia.sv.shoplix.Util.AppPreferences;
import com.melvevia.sv.shoplix.Util.Utility;

/**
 * Shared helpers of the fintech screens: the stored login and device ids, the network and VPN
 * checks, and the error, network and version dialogs.
 */
public enum ApiFintechUtilMethods {
    INSTANCE;

    /**
     * Builds a fresh AppPreferences on each call; nothing is cached here.
     */
    public AppPreferences getAppPreferences(Context context) {
        return new AppPreferences(context);
    }

    /**
     * The login reply the login screen stored as JSON; null when nobody is signed in.
     */
    public LoginResponse getLoginResponse(AppPreferences appPreferences) {
        // A stored string that is not valid JSON makes Gson throw JsonSyntaxException instead of
        // returning null.
        return new Gson().fromJson(appPreferences.getString(ApplicationConstant.INSTANCE.LoginPref), LoginResponse.class);
    }

    public String getDeviceId(AppPreferences appPreferences) {
        return appPreferences.getString(ApplicationConstant.INSTANCE.DeviceIdPref);
    }

    public String getSerialNumber(AppPreferences appPreferences) {
        return appPreferences.getString(ApplicationConstant.INSTANCE.DeviceSerialNumberPref);
    }

    /**
     * True when the active network reports itself connected; this does not check that the internet
     * is reachable. It uses the older NetworkInfo API, unlike isVpnConnected.
     */
    public boolean isNetworkAvialable(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public boolean isVpnConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivityManager.getActiveNetwork();
        // With no active network there are no capabilities to ask, so the result is false.
        NetworkCapabilities capabilities = network == null ? null : connectivityManager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    public RequestOptions getRequestOption_With_Placeholder() {
        // One placeholder image serves both while loading and when loading fails.
        return new RequestOptions().placeholder(R.drawable.placeholder).error(R.drawable.placeholder);
    }

    /**
     * An API date as day, short month and year, for example 05 Mar 2024.
     */
    public String formatDate(String date) {
        // The pattern is passed to Utility.formatedDate, which does the parsing.
        return Utility.INSTANCE.formatedDate(date, "dd MMM yyyy");
    }

    public void Error(Activity activity, String msg) {
        ErrorWithTitle(activity, "Error", msg);
    }

    /**
     * Fixed text, whatever actually failed.
     */
    public void NetworkError(Activity activity) {
        ErrorWithTitle(activity, "Network Error", "Please check your internet connection and try again.");
    }

    /**
     * Shown when the server does not accept this app version.
     */
    public void versionDialog(Activity activity) {
        ErrorWithTitle(activity, "Update Available", "A new version of the app is available. Please update the app to continue.");
    }

    /**
     * Must run on the main thread with an activity that is still showing. The only button just
     * dismisses the dialog, so nothing runs after it closes.
     */
    public void ErrorWithTitle(Activity activity, String title, String msg) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
