/*
 * Post-adjustment archive list built on ManagerArchiveApplyActivity with the path key
 * "post_adjust". A tapped item opens PostAdjustInfoActivity with the item's paaId as a string
 * "applyId" extra. Unlike the overtime screens, it also passes a "path" extra.
 */
package com.elmera.hr.home3.postadjust;

import android.content.Intent;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.hr.home3.ManagerArchiveApplyActivity;

public class PostAdjustActivity extends ManagerArchiveApplyActivity {
    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        return new PostAdjustLabelProvider(this);
    }

    @Override
    public void onSearchClick() {
        Intent intent = new Intent(PostAdjustActivity.this, PostAdjustSearchActivity.class);
        startActivity(intent);
    }

    @Override
    public String getPath() {
        return "post_adjust";
    }

    @Override
    public void onResult(AppliesBean item) {
        Intent intent = new Intent(PostAdjustActivity.this, PostAdjustInfoActivity.class);
        intent.putExtra("applyId", "" + item.paaId);
        // The "path" extra carries the same "post_adjust" value that getPath returns, so the
        // detail screen receives the key this list was loaded with.
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    public String getTitleText() {
        return "岗位调整档案";
    }
}
