/*
 * Click handler that shows or hides a given layout and swaps the clicked view's arrow image
 * between the right and down arrows.
 */
package com.elmera.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elmera.common.R;

class ExpandToggleListener implements View.OnClickListener {

    private final VerifyProcessViewBaseActivity activity;
    private final LinearLayout layout;
    /**
     * The listener's own record of the layout's state, and the layout's real visibility is never
     * read. It starts as GONE, so the first click expands the layout and shows the down arrow.
     */
    private int visibility;

    ExpandToggleListener(VerifyProcessViewBaseActivity activity, LinearLayout layout){
        this.activity = activity;
        this.layout = layout;
        visibility = View.GONE;
    }

    @Override
    public void onClick(View v) {
        ImageView imageView = v.findViewById(R.id.iv_right_img);
        if(visibility == View.VISIBLE){
            visibility = View.GONE;
            imageView.setBackgroundResource(R.drawable.right_arrow);
        }else{
            imageView.setBackgroundResource(R.drawable.bottom_arrow);
            visibility = View.VISIBLE;
        }
        layout.setVisibility(visibility);
    }
}
