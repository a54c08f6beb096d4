package com.elmera.common.dialog;

import android.app.Dialog;
import android.content.Context;

import com.elmera.common.R;

public class LoadingDialog extends Dialog {

    private static LoadingDialog instance = null;

    private Context context = null;

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }


    /**
     * Each call builds a new dialog and overwrites the shared static instance, so it always refers
     * to the latest one created.
     */
    public static LoadingDialog create(Context context) {
        instance = new LoadingDialog(context, R.style.CustomProgressDialog);
        instance.setContentView(R.layout.dialog_layout);
        return instance;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if(instance == null){

        }
    }
}
