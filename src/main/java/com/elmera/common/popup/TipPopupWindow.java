/*
 * Shows a message in a full-width popup whose height wraps its content, inflated from a layout
 * file; the constructor stores the activity and runs setupContent once. Touches on the content
 * view go to a TouchDismissListener, which reads contentView, so contentView is assigned before
 * that listener is attached.
 */
package com.elmera.common.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elmera.common.R;

public class TipPopupWindow extends PopupWindow {

    private Context context;

    private TextView messageView;

    View contentView;

    public TipPopupWindow(final Activity context, final String message) {
        super(context);
        this.context = context;
        setupContent(message);
    }

    private void setupContent(String msg) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.contentView = inflater.inflate(R.layout.layout_popuwindow, null);
        this.messageView = contentView.findViewById(R.id.tv_content);
        this.messageView.setText(msg);
        setContentView(contentView);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        contentView.setOnTouchListener(new TouchDismissListener(this));
    }

    /**
     * Reports the content view's laid-out height rather than the WRAP_CONTENT value passed to
     * setHeight, so it returns 0 before the view has been laid out.
     */
    @Override
    public int getHeight() {
        return contentView.getHeight();
    }

}
