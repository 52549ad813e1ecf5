/*
 * Asks for the storage or media-images permission under a fixed request code. When the activity
 * forwards its permission result, the callback runs on a grant and a toast shows on a denial.
 * checkStoragePermission comes first; the activity's onRequestPermissionsResult then passes its
 * arguments on to this class.
 */
package com.melvevia.sv.shoplix.Util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

/**
 * Asks for the permission that saving an image needs: media images on Android 13 and later,
 * storage writes below that.
 */
public class RunTimePermissionCheck {
    /**
     * Results with any other request code are ignored, so other permission requests of the same
     * activity pass by untouched.
     */
    public static final int STORAGE_PERMISSION_REQUEST = 101;

    public interface PermissionGrantedCallBack {
        void onGranted(String key);
    }

    public void checkStoragePermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{storagePermission()}, STORAGE_PERMISSION_REQUEST);
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults, PermissionGrantedCallBack callBack) {
        if (requestCode != STORAGE_PERMISSION_REQUEST) {
            return;
        }
        // Only the first result counts, matching the one permission asked for. An empty result, as
        // when the request is interrupted, counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callBack.onGranted(permissions[0]);
        } else {
            Toast.makeText(activity, "Permission denied", Toast.LENGTH_SHORT).show();
        }
    }

    private String storagePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE;
    }
}
