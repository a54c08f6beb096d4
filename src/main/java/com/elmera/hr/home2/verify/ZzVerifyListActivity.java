/*
 * Verified-apply list for zz: the path is fixed to "zz", ZzInfoActivity is the detail class, and
 * ZzApplyIdConvert supplies ids.
 */
package com.elmera.hr.home2.verify;

import android.content.Intent;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

public class ZzVerifyListActivity extends VerifiedApplySearchBaseFragment {

    @Override
    public void onResult(AppliesBean bean) {
        // A chosen row opens ZzInfoActivity with the row's zzApplId as text and the "zz" path.
        Intent intent = new Intent(getContext(), ZzInfoActivity.class);
        intent.putExtra("applyId", "" + bean.zzApplId);
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    protected ApplyIdConvert createIdConverter() {
        return new ZzApplyIdConvert(this);
    }

    @Override
    public String getPath() {
        return "zz";
    }

    @Override
    protected Class getActivityClass() {
        return ZzInfoActivity.class;
    }
}
