/*
 * Dialog whose Builder inflates a message layout, stretches the window to the full display width
 * and fills in title and message text. create attaches a dismiss listener to the layout's button
 * and returns the builder's own dialog, which the caller must still show.
 */
package com.elmera.common.dialog.message;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.elmera.common.R;

public class MessageDialog extends Dialog {
    public MessageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        MessageDialog dialog;
        private View contentView;
        private TextView messageView;
        private TextView buttonView;
        private TextView titleView;

        /**
         * The context is cast to Activity to reach its window manager, so any other context type
         * fails here with a ClassCastException.
         */
        public Builder(Context context) {
            this.dialog = new MessageDialog(context, R.style.Theme_AppCompat_Dialog);
            this.contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_dialog_message, null, false);
            this.dialog.addContentView(this.contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            WindowManager.LayoutParams attributes = this.dialog.getWindow().getAttributes();
            WindowManager windowManager = ((Activity) context).getWindowManager();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            // Only the width is set; the height keeps the window's own value.
            attributes.width = displayMetrics.widthPixels;
            this.dialog.getWindow().setAttributes(attributes);
            this.titleView = this.contentView.findViewById(R.id.dialog_title);
            this.messageView = this.contentView.findViewById(R.id.dialog_message);
            this.buttonView = this.contentView.findViewById(R.id.dialog_button);
        }

        /**
         * The title view is made visible only here, so its visibility without a title comes from
         * the layout.
         */
        public Builder setTitle(String title) {
            this.titleView.setText(title);
            this.titleView.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setMessage(String message) {
            this.messageView.setText(message);
            return this;
        }

        /**
         * Each call adds a new DismissOnClickListener and sets the same content view again,
         * returning the same dialog instance every time.
         */
        public MessageDialog create() {
            buttonView.setOnClickListener(new DismissOnClickListener(this));
            this.dialog.setContentView(this.contentView);
            // The back key still cancels the dialog, but touches outside it do not.
            this.dialog.setCancelable(true);
            this.dialog.setCanceledOnTouchOutside(false);
            return this.dialog;
        }
    }
}
