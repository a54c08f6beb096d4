/*
 * Search variant of the post-adjustment list with the same "post_adjust" path. A chosen result
 * opens PostAdjustInfoActivity with paaId as a string "applyId" extra and the path as the "path"
 * extra, just as the list screen does.
 */
package com.elmera.hr.home3.postadjust;

import android.content.Intent;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home3.ManagerArchiveApplyTextSearchActivity;

public class PostAdjustSearchActivity extends ManagerArchiveApplyTextSearchActivity {
    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new PostAdjustSearchLabelProvider(this);
    }

    @Override
    public String getPath() {
        return "post_adjust";
    }

    @Override
    public void onResult(AppliesBean item) {
        Intent intent = new Intent(PostAdjustSearchActivity.this, PostAdjustInfoActivity.class);
        intent.putExtra("applyId", "" + item.paaId);
        // getPath supplies "post_adjust" here, the same value the list screen sends to the detail
        // screen.
        intent.putExtra("path", getPath());
        startActivity(intent);
    }
}
