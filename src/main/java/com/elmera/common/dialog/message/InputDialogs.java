/*
 * Shows an alert dialog holding one focusable text field, with a submit button that hands the
 * field's text to an InputCallback and a cancel button that only dismisses. The first overload
 * prefills the field with fixed text, the second with the caller's text.
 */
package com.elmera.common.dialog.message;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

public class InputDialogs {
    public static void showInputDialog(Context context, InputCallback inputCallback) {
        EditText editText = new EditText(context);
        editText.setFocusable(true);
        editText.setText("同意");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("处理意见");
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setView(editText);
        builder.setPositiveButton("提交", new SubmitInputListener(editText, inputCallback));
        builder.setNegativeButton("取消", new DismissClickListener());
        builder.show();
    }

    /**
     * Builds the same dialog as the first overload, but uses SubmitTextListener and
     * DismissTextListener, which act the same as SubmitInputListener and DismissClickListener.
     */
    public static void showInputDialog(Context context, InputCallback inputCallback, String text) {
        EditText editText = new EditText(context);
        editText.setFocusable(true);
        editText.setText(text);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("处理意见");
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setView(editText);
        builder.setPositiveButton("提交", new SubmitTextListener(editText, inputCallback));
        builder.setNegativeButton("取消", new DismissTextListener());
        builder.show();
    }

    /**
     * Called only from the submit button, with the field's text as it stands at that moment;
     * cancelling never calls it.
     */
    public interface InputCallback {
        void onInputConfirmed(String inputText);
    }
}
