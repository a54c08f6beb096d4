/*
 * App-type list of applications to check. Choosing an item opens ApplyVerifiedCheckActivity with
 * path "app" and its appApplId as applyId. Rows use the applicant columns from AppliesAdapter, and
 * AppCheckIdConvert reads the same id field.
 */
package com.elmera.hr.home2.verify;

import android.content.Intent;

import com.elmera.common.adapter.AppliesAdapter;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.bean.AppliesBean;
import com.elmera.common.bean.ApplyIdConvert;
import com.elmera.common.callback.BaseView;

public class AppCheckListFragment extends ApplySearchBaseFragment implements BaseView.ApplyLoadedCallback {

    @Override
    public void onResult(AppliesBean item) {
        Intent intent = new Intent(getContext(), ApplyVerifiedCheckActivity.class);
        intent.putExtra("path", getPath());
        intent.putExtra("applyId", "" + item.appApplId);
        startActivity(intent);
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider createTextProvider() {
        // AppVerifiedListFragment uses this same column set, so both app lists lay out their rows
        // alike.
        return AppliesAdapter.createApplicantColumns();
    }

    @Override
    protected ApplyIdConvert createIdConverter() {
        return new AppCheckIdConvert(this);
    }

    @Override
    public String getPath() {
        return "app";
    }

    @Override
    protected Class getActivityClass() {
        return ApplyVerifiedCheckActivity.class;
    }
}
