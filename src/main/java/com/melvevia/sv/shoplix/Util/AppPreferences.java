package com.melvevia.sv.shoplix.Util;

import android.content.Context;
import android.content.SharedPreferences;

import com.melvevia.sv.shoplix.ApiHits.ApplicationConstant;

/**
 * The app's key-value store: one SharedPreferences file named by
 * ApplicationConstant.INSTANCE.prefNamePref. A missing key reads as null.
 */
public class AppPreferences {
    private final SharedPreferences mPreferences;

    public AppPreferences(Context context) {
        mPreferences = context.getSharedPreferences(ApplicationConstant.INSTANCE.prefNamePref, Context.MODE_PRIVATE);
    }

    public void set(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return mPreferences.getString(key, null);
    }
}
