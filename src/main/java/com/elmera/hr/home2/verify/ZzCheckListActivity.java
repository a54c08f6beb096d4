/*
 * Apply list for zz checks: it fixes the path to "zz", names ZzCheckActivity as its detail class,
 * and supplies ZzCheckApplyIdConvert for ids.
 */
package com.elmera.hr.home2.verify;

import android.content.Intent;

import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

public class ZzCheckListActivity extends ApplySearchBaseFragment {

    @Override
    public void onResult(AppliesBean bean) {
        // A chosen row opens ZzCheckActivity directly, building the id the same way the converter
        // does.
        Intent intent = new Intent(getContext(), ZzCheckActivity.class);
        intent.putExtra("applyId", "" + bean.zzApplId);
        intent.putExtra("path", getPath());
        startActivity(intent);
    }

    @Override
    protected ApplyIdConvert createIdConverter() {
        return new ZzCheckApplyIdConvert(this);
    }

    @Override
    public String getPath() {
        return "zz";
    }

    @Override
    protected Class getActivityClass() {
        return ZzCheckActivity.class;
    }

}
