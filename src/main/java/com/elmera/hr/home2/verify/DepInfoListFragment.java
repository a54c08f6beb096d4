/*
 * Dep-type list of verified applications. Choosing an item opens DepInfoActivity with path "dep"
 * and its depApplId as applyId. Rows use DepItemTextProvider, and DepIdConvert reads the same id
 * field.
 */
package com.elmera.hr.home2.verify;

import android.content.Intent;

import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;

public class DepInfoListFragment extends VerifiedApplySearchBaseFragment {

    @Override
    public void onResult(AppliesBean item) {
        Intent intent = new Intent(getContext(), DepInfoActivity.class);
        intent.putExtra("path", getPath());
        intent.putExtra("applyId", "" + item.depApplId);
        startActivity(intent);
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider createTextProvider() {
        // Shows each item's own type in the second left column, where DepCheckListFragment's
        // provider shows a fixed label.
        return new DepItemTextProvider(this);
    }

    @Override
    protected ApplyIdConvert createIdConverter() {
        return new DepIdConvert(this);
    }

    @Override
    public String getPath() {
        return "dep";
    }

    @Override
    protected Class getActivityClass() {
        return DepInfoActivity.class;
    }

}
