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
     * Each call builds and returns a new dialog; the shared static instance is not set to it,
     * so no activity context is held beyond the dialog's own lifetime.
     */
    public static LoadingDialog create(Context context) {
        LoadingDialog dialog = new LoadingDialog(context, R.style.CustomProgressDialog);
        dialog.setContentView(R.layout.dialog_layout);
        return dialog;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if(instance == null){

        }
    }
}
