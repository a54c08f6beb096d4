/*
 * Dep-type list of applications to check. Choosing an item opens DepCheckActivity with path "dep"
 * and applyId taken from depApplId. Rows come from DepCheckTextProvider, and DepCheckIdConvert
 * reads the same id field.
 */
package com.elmera.hr.home2.verify;

import android.content.Intent;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

public class DepCheckListFragment extends ApplySearchBaseFragment {

    @Override
    public void onResult(AppliesBean item) {
        Intent intent = new Intent(getContext(), DepCheckActivity.class);
        intent.putExtra("path", getPath());
        intent.putExtra("applyId", "" + item.depApplId);
        startActivity(intent);
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider createTextProvider() {
        // Unlike DepInfoListFragment's provider, this one shows a fixed second-column label
        // instead of the item's type.
        return new DepCheckTextProvider(this);
    }

    @Override
    protected ApplyIdConvert createIdConverter() {
        return new DepCheckIdConvert(this);
    }

    @Override
    public String getPath() {
        return "dep";
    }

    @Override
    protected Class getActivityClass() {
        return DepCheckActivity.class;
    }
}
