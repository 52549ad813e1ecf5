package com.melvevia.sv.shoplix.Util;

import android.app.Dialog;
import android.content.Context;

import com.melvevia.sv.shoplix.R;

/**
 * Full-screen loading dialog showing loader_view; the screens share one while a request runs.
 */
public class CustomLoader extends Dialog {

    public CustomLoader(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.loader_view);
        setCancelable(false);
    }
}
