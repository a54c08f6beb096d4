/*
 * First tab of the approval pager, listing post-adjustment applications through
 * ApplySearchBaseFragment. Rows use the shared post-change columns, and ids come from
 * PostChangeCheckApplyIdConvert. A tap opens PostChangeCheckActivity, where the approver can agree
 * or refuse, with the row's paaId as "applyId" and "post_adjust" as "path".
 */
package com.elmera.hr.home2.post;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;
import com.elmera.hr.home2.verify.ApplySearchBaseFragment;

public class PostChangeCheckFragment extends ApplySearchBaseFragment {
    @Override
    protected Class getActivityClass() {
        return PostChangeCheckActivity.class;
    }

    @Override
    public String getPath() {
        return "post_adjust";
    }

    @Override
    public void onResult(AppliesBean obj) {
        Intent intent = new Intent(getContext(), PostChangeCheckActivity.class);
        // paaId is concatenated into a String because the callback reads "applyId" with
        // getStringExtra.
        intent.putExtra("applyId", obj.paaId + "");
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider createTextProvider() {
        return AppliesAdapter.createPostChangeColumns();
    }

    @Override
    protected ApplyIdConvert createIdConverter() {
        return new PostChangeCheckApplyIdConvert(this);
    }
}
