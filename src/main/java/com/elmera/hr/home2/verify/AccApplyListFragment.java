/*
 * Acc-type list of verified applications. Choosing an item opens ApplyAccDetailActivity, which is
 * also the screen getActivityClass names. AccApplyIdConvert builds ids from accApplId, the same
 * field the intent carries.
 */
package com.elmera.hr.home2.verify;

import android.content.Intent;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

public class AccApplyListFragment extends VerifiedApplySearchBaseFragment {
    @Override
    public void onResult(AppliesBean item) {
        Intent intent = new Intent(getContext(), ApplyAccDetailActivity.class);
        intent.putExtra("path", getPath());
        // This is the same text form AccApplyIdConvert returns, so an id of 7 is sent as "7".
        intent.putExtra("applyId", "" + item.accApplId);
        startActivity(intent);
    }

    @Override
    protected ApplyIdConvert createIdConverter() {
        return new AccApplyIdConvert(this);
    }

    @Override
    public String getPath() {
        return "acc";
    }

    @Override
    protected Class getActivityClass() {
        return ApplyAccDetailActivity.class;
    }
}
