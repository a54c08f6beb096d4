/*
 * Second tab of the approval pager, listing post-adjustment applications on top of
 * VerifiedApplySearchBaseFragment. Rows use the shared post-change columns, and ids come from
 * PostChangeBossApplyIdConvert. A tap opens PostChangeInfoBossActivity with the row's paaId as
 * "applyId" and "post_adjust" as "path".
 */
package com.elmera.hr.home2.post;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;
import com.elmera.hr.home2.verify.VerifiedApplySearchBaseFragment;

public class PostChangeBossFragment extends VerifiedApplySearchBaseFragment {
    @Override
    protected Class getActivityClass() {
        // This is the same detail class that onResult starts directly.
        return PostChangeInfoBossActivity.class;
    }

    @Override
    public String getPath() {
        return "post_adjust";
    }

    @Override
    public void onResult(AppliesBean obj) {
        Intent intent = new Intent(getContext(), PostChangeInfoBossActivity.class);
        intent.putExtra("applyId", obj.paaId + "");
        // The path matches getPath, so the detail screen sees the same type string as this list.
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider createTextProvider() {
        return AppliesAdapter.createPostChangeColumns();
    }

    @Override
    protected ApplyIdConvert createIdConverter() {
        return new PostChangeBossApplyIdConvert(this);
    }
}
