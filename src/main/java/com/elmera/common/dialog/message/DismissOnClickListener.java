/*
 * Closes the dialog held by a MessageDialog.Builder when a view is clicked; Builder.create
 * attaches it to the dialog's button view.
 */
package com.elmera.common.dialog.message;

import android.view.View;

class DismissOnClickListener implements View.OnClickListener {
    final MessageDialog.Builder builder;

    DismissOnClickListener(MessageDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        this.builder.dialog.dismiss();
    }
}
