package com.melvevia.sv.shoplix.Util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

/**
 * The warning shown in place of a request while a VPN is active.
 */
public class CustomAlertDialog {
    private final Context mContext;

    public CustomAlertDialog(Context context) {
        mContext = context;
    }

    public void showVpnEnableDialog() {
        new AlertDialog.Builder(mContext)
                .setTitle("VPN Detected")
                .setMessage("Please disconnect your VPN to continue.")
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * The same warning; OK also closes the screen, which cannot work while the VPN is on.
     */
    public void ErrorVPN(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("VPN Detected")
                .setMessage("Please disconnect your VPN to continue.")
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> activity.finish())
                .show();
    }
}
